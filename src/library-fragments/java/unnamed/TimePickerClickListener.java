/*
 * Click listener that reads the Integer tagged under R.id.selection_type on the clicked view and
 * passes it to the presenter's b.
 */
package unnamed;

import android.view.View;

import com.google.android.material.R;

public final class TimePickerClickListener implements View.OnClickListener {
    public final com.google.android.material.timepicker.m presenter;

    public TimePickerClickListener(com.google.android.material.timepicker.m presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // If the tag is missing, unboxing throws NullPointerException; if the tag is not an
        // Integer, the cast throws ClassCastException.
        this.presenter.b(((Integer) view.getTag(R.id.selection_type)).intValue());
    }
}
