/*
 * When an item's action provider changes visibility, sets h on the item's menu builder n and then
 * calls onItemsChanged(true), telling that menu its items changed.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.view.ActionProvider;

public final class MenuItemVisibilityListener implements ActionProvider.VisibilityListener {
    public final MenuItemImpl item;

    public MenuItemVisibilityListener(MenuItemImpl menuItemImpl) {
        this.item = menuItemImpl;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        MenuBuilder menuBuilder = this.item.n;
        menuBuilder.h = true;
        menuBuilder.onItemsChanged(true);
    }
}
