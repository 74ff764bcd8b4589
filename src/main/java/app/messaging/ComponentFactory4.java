/*
 * Builds the content component for a bottom sheet, choosing by an integer type fixed at
 * construction with one untyped target. Type 0 returns a content state filled from the target
 * fragment's session and a title string. Type 1 returns a header with a close icon whose listener
 * dispatches back to the target. Any other type builds a title bar from a model, including its nav
 * icon and menu items.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ComponentFactory4 implements BottomSheetContent {
    public final int type;
    public final Object target;

    /**
     * The target's expected class depends on type: a bottom-sheet fragment for 0, an object handed
     * to the close listener for 1, and a title bar model otherwise.
     */
    public ComponentFactory4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Component createColors(ComponentContext2 context, MigColorScheme colorScheme) {
        switch (type) {
            case 0: {
                // Fails before building anything when no color scheme is given; the session is
                // checked only after the title has been read.
                Preconditions2.checkNotNull(colorScheme);

                BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) target;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;

                FbUserSession session = fragment.fbUserSession;
                String title = fragment.getString(2132030692);
                Preconditions2.assertNotNull(session);

                ContentState content = new ContentState();
                content.session = session;
                content.scheme = colorScheme;
                content.title = title;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return content;
            }
            case 1: {
                boolean argsChecked = ComponentChecks.checkContextAndScheme(context, colorScheme);
                String title = context.androidContext.getString(2132021350);
                NavIconType navIcon = NavIconType.CLOSE;
                // The listener wraps the target with dispatch code 11, so a tap on close is routed
                // back to that object.
                DispatchingClickListener closeListener = new DispatchingClickListener(target, 11);
                HeaderStyle style = HeaderStyle.NORMAL;
                return new HeaderComponent(null, colorScheme, style, navIcon, closeListener, title, null, null, 0, 0, false, false, false, argsChecked);
            }
            default: {
                // As in type 1, the result of the context and scheme check is kept; here it
                // becomes 1 or 0 and sets the value that maps to the back icon.
                int backValue = ComponentChecks.checkContextAndScheme(context, colorScheme) ? 1 : 0;
                TitleBarBuilder builder = TitleBar.create(context);
                TitleBarModel model = (TitleBarModel) target;
                builder.setTitle(model.title);
                CharSequence subtitle = model.subtitle;
                builder.component.subtitle = subtitle;
                builder.setClickListener(new DispatchingClickListener(model, 16));
                builder.setColorScheme(colorScheme);
                builder.setAccessory(model.accessory);
                Number navIconValue = model.navIconType;
                // No nav icon is set when the model has none. Otherwise 3 gives CLOSE, 0 gives
                // NONE, a value equal to backValue gives BACK, 2 gives DOWN, 4 gives MORE, and any
                // other value throws; for example, 2 sets DOWN.
                if (navIconValue != null) {
                    int intValue = navIconValue.intValue();
                    NavIconType navIcon;
                    if (intValue != 3) {
                        if (intValue != 0) {
                            if (intValue != backValue) {
                                if (intValue != 2) {
                                    if (intValue != 4) {
                                        throw CoroutineErrors.unexpectedValue();
                                    }
                                    navIcon = NavIconType.MORE;
                                } else {
                                    navIcon = NavIconType.DOWN;
                                }
                            } else {
                                navIcon = NavIconType.BACK;
                            }
                        } else {
                            navIcon = NavIconType.NONE;
                        }
                    } else {
                        navIcon = NavIconType.CLOSE;
                    }
                    builder.setNavIcon(navIcon);
                }
                List items = model.menuItems;
                // A null list leaves the menu unset, while an empty list sets an empty menu.
                if (items != null) {
                    AbstractCollection collection = ListBuilders.withCapacityOf(items);
                    // Each model becomes a spec carrying its title, its icon and the shared
                    // scheme; its click listener with code 4 runs the model's optional action.
                    for (MenuItemModel item : (List<MenuItemModel>) items) {
                        Preconditions2.checkElementIndex(item, 0);
                        String itemTitle = item.title;
                        MenuItemBuilder itemBuilder = new MenuItemBuilder(itemTitle);
                        itemBuilder.colorScheme = colorScheme;
                        itemBuilder.icon = item.icon;
                        itemBuilder.clickListener = new MenuClickListener(item, 4);
                        collection.add(new MenuItemSpec(itemBuilder));
                    }
                    // Items are collected in model order and copied into a list before being set
                    // on the builder.
                    builder.setMenuItems(CollectionUtils2.copyToList(collection));
                }
                return builder.build();
            }
        }
    }
}
