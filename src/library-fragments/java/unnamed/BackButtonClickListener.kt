/*
 * Runs one of eight click actions chosen by kind, casting target to the type that action needs, so
 * kind and target must be paired to match or the click throws ClassCastException. The two
 * text-field actions (kinds 0 and 4) do nothing when the delegate has no edit text, and otherwise
 * end by refreshing the delegate's icon. Kind 6 and every unmatched kind pass the clicked view on
 * to an activity's static handler. Kind 3 finds the navigation controller from the clicked view
 * itself.
 */
package unnamed

import android.content.res.TypedArray
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.zennetix.freespins_coins.VillageActivity
import com.zennetix.freespins_coins.VillageDetailsActivity
import com.google.android.material.datepicker.MaterialDatePicker

class BackButtonClickListener(val target : Any, val kind : Int) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        when(kind)
        {
            0 ->
            {
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                if(editText != null)
                {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            1 -> (target as ClickableDelegate).handleClick()
            2 ->
            {
                val picker = target as MaterialDatePicker<*>
                picker.S0.isEnabled = picker.n().isSelectionComplete
                picker.Q0.toggle()
                // F0 flips so that 1 becomes 0 and any other value becomes 1; r then receives the
                // already toggled Q0 before q runs.
                picker.F0 = if(picker.F0 == 1) 0 else 1
                picker.r(picker.Q0)
                picker.q()
            }
            3 -> Navigation.findNavController(v).navigate(target as NavDirections)
            4 ->
            {
                val delegate = target as PasswordToggleIconDelegate
                val editText = delegate.editText
                if(editText != null)
                {
                    // The cursor position is saved before the transformation method is swapped and
                    // put back afterwards; a negative value means there was no selection, so
                    // nothing is restored.
                    val selectionEnd = editText.selectionEnd
                    if(editText.transformationMethod is PasswordTransformationMethod)
                    {
                        editText.transformationMethod = null
                    }
                    else
                    {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if(selectionEnd >= 0)
                    {
                        editText.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            5 ->
            {
                val dialog = target as com.google.android.material.sidesheet.a<*>
                if(dialog.j && dialog.isShowing)
                {
                    // Reads once whether the theme lets an outside touch close the dialog
                    if(!dialog.l)
                    {
                        val array : TypedArray = dialog.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        // A theme without the attribute counts as true, and the array is recycled
                        // only after the value has been read.
                        dialog.k = array.getBoolean(0, true)
                        array.recycle()
                        dialog.l = true
                    }
                    if(dialog.k)
                    {
                        dialog.cancel()
                    }
                }
            }
            6 -> VillageActivity.restartActivity(target as VillageActivity, v)
            else -> VillageDetailsActivity.onBackClick(target as VillageDetailsActivity, v)
        }
    }
}
