/*
 * Forwards a PopupWindow's dismiss event to the MenuPopupHelper given at construction, so the
 * helper's onDismiss runs whenever the popup closes.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

public final class MenuPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper popupHelper;

    public MenuPopupDismissListener(MenuPopupHelper menuPopupHelper) {
        this.popupHelper = menuPopupHelper;
    }

    @Override
    public final void onDismiss() {
        this.popupHelper.onDismiss();
    }
}
