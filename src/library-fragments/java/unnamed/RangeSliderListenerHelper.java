/*
 * Casts obj to RangeSlider and passes it, together with the float and the boolean, to the
 * listener.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderListenerHelper {
    public static void notifyValueChange(RangeSlider.OnChangeListener onChangeListener, Object obj, float f, boolean z) {
        onChangeListener.onValueChange((RangeSlider) obj, f, z);
    }
}
