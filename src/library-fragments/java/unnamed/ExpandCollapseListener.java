/*
 * Animation listener that changes the visibility of the helper's b at one end of an animation,
 * chosen by mode: mode 0 passes 0 to setVisibility when the animation starts, and mode 1 passes 8
 * when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

public final class ExpandCollapseListener extends AnimatorListenerAdapter {
    public final ExpandCollapseAnimationHelper helper;
    public final int mode;

    public ExpandCollapseListener(ExpandCollapseAnimationHelper expandCollapseAnimationHelper, int mode) {
        this.mode = mode;
        this.helper = expandCollapseAnimationHelper;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                this.helper.b.setVisibility(8);
                return;
            // Any mode other than 1, including 0, leaves the end event to AnimatorListenerAdapter,
            // whose handler does nothing.
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.helper.b.setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
