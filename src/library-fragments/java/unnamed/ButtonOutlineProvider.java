/*
 * Supplies a rounded-rectangle outline sized to an ImageFilterButton, reading the button's size
 * and radius values on every call so the outline tracks the button's current state.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    // 0 rounds by a fraction of the smaller side, otherwise by a fixed radius.
    public final int mode;
    public final ImageFilterButton button;

    public ButtonOutlineProvider(ImageFilterButton imageFilterButton, int i) {
        super();
        this.mode = i;
        this.button = imageFilterButton;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                ImageFilterButton imageFilterButton = this.button;
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                // The radius is half the smaller side scaled by the button's f. For example, a
                // 200x100 button with f 1.0 gets radius 50, which fully rounds the short ends,
                // while f 0 gives square corners.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterButton.f) / 2.0f);
                return;
            default:
                ImageFilterButton imageFilterButton2 = this.button;
                // Every mode other than 0 uses the button's g directly as the radius, whatever the
                // size.
                outline.setRoundRect(0, 0, imageFilterButton2.getWidth(), imageFilterButton2.getHeight(), imageFilterButton2.g);
                return;
        }
    }
}
