/*
 * Builds the thread-settings menu item list from a menu-item plugin spec. apply passes the
 * settings state to buildMenuItems. That method creates the spec from the host context plus the
 * state and asks the plugin for its item ids. Each id becomes a ThreadSettingsMenuItem whose click
 * listener holds the shared spec holder and that id. create builds a factory whose spec name is
 * "MenuItems".
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MenuItemsFactory implements ThreadSettingsFunction {
    public final ThreadSettingsContext host;
    public final String specName;

    public MenuItemsFactory(ThreadSettingsContext threadSettingsContext, String str) {
        this.host = threadSettingsContext;
        this.specName = str;
    }

    public static MenuItemsFactory create(ThreadSettingsContext threadSettingsContext) {
        return new MenuItemsFactory(threadSettingsContext, "MenuItems");
    }

    public List buildMenuItems(ThreadSettingsState threadSettingsState) {
        Checks.checkParameter(threadSettingsState, 0);
        // The spec arguments are positional, so their order decides which slot each value fills.
        MenuItemSpec menuItemSpec = (MenuItemSpec) GateState.createSpec("com_facebook_messaging_threadsettings_plugins_interfaces_menuitem_MenuItemInterfaceSpec", this.specName, new Object[]{this.host.context, this.host.threadHolder.key, threadSettingsState.user, threadSettingsState.summary, threadSettingsState.dataProvider, threadSettingsState.flags, this.host.mode, this.host.fragmentManager, this.host.rowListener, this.host.editListener, this.host.callback, this.host.userSession});
        MenuItemSpecHolder specHolder = new MenuItemSpecHolder();
        specHolder.spec = menuItemSpec;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int[] itemIds = menuItemSpec.plugin.getItemIds();
        Checks.checkNotNullArray(itemIds);
        // The collection is created with the id count, one slot per id.
        AbstractCollection createCollection = CollectionFactory.createCollection(itemIds.length);
        // Ids are handled in array order, and an id without a menu item adds null. For example,
        // ids {3, 7} where 7 has no item add item 3 and then null.
        for (int i : itemIds) {
            MenuItemHolder menuItem = specHolder.spec.plugin.getMenuItem(i);
            ThreadSettingsMenuItem threadSettingsMenuItem;
            if (menuItem == null) {
                threadSettingsMenuItem = null;
            } else {
                int labelResId = menuItem.labelResId;
                // The listener keeps the holder and the id, so a click can be tied back to this
                // spec and item.
                MenuItemClickListener clickListener = new MenuItemClickListener(specHolder, i);
                threadSettingsMenuItem = new ThreadSettingsMenuItem(null, clickListener, i, labelResId, 0, 0, true, false);
            }
            createCollection.add(threadSettingsMenuItem);
        }
        return ListUtils.copyToList(createCollection);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return buildMenuItems((ThreadSettingsState) obj);
    }
}
