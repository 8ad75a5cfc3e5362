/*
 * Menu callback that declines item selection and reports menu-mode changes to the Window.Callback
 * read from its owner.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuBuilderCallback implements MenuBuilder.Callback {
    public final androidx.appcompat.app.g delegate;

    public MenuBuilderCallback(androidx.appcompat.app.g owner) {
        this.delegate = owner;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false leaves every item selection unhandled by this callback.
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        androidx.appcompat.app.g owner = this.delegate;
        boolean isOverflowMenuShowing = owner.a.isOverflowMenuShowing();
        Window.Callback callback = owner.b;
        // With the overflow menu showing, the panel is reported closed; otherwise onMenuOpened is
        // called only if onPreparePanel returns true.
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }
}
