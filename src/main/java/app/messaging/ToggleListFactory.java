/*
 * Builds a toggle-list row as a ComponentResult whose children are a heading row, titled from a
 * string resource, followed by a ToggleListComponent. That component holds the model's items,
 * header flag and two Function1 callbacks. The layout and order match the share list: the base box
 * wraps both children, and the heading comes first because it is added to h first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ToggleListFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return ToggleListModel.class;
    }

    public ToggleListFactory() {
    }

    public ToggleListFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ToggleListModel toggleListModel = (ToggleListModel) rowComponent;
        ArgChecks.checkNotNulls(0, fbUserSession, componentContext, toggleListModel);
        BoxSpec base = ComponentBox.BASE;
        ComponentBox b = Box.of(base);
        ArrayList h = CollectionFactory.newArrayList();
        MigColorScheme migColorScheme = toggleListModel.colorScheme;
        String title = componentContext.androidContext.getString(2132034040);
        TextStyle2 textStyle = Typography.HEADING;
        // The heading uses the HEADING style and the model's color scheme.
        h.add(new ActionRowItem(null, textStyle, null, migColorScheme, title, null, null, 1, false));
        List list = toggleListModel.items;
        MigColorScheme migColorScheme2 = toggleListModel.colorScheme;
        boolean z = toggleListModel.showHeader;
        Function1 function1 = toggleListModel.onPrimary;
        Function1 function12 = toggleListModel.onSecondary;
        // Each call creates its own SwitchingCallback and stores it as the component's toggler.
        SwitchingCallback switchingCallback = new SwitchingCallback(5);
        // The list, scheme and both callbacks are checked only after the heading has been added. A
        // null field therefore fails with a half-filled h, which is then discarded.
        NullChecks.checkNotNullParameter(list, 0);
        NullChecks.checkNotNullArgument(migColorScheme2);
        NullChecks.checkNotNullCallback(function1);
        NullChecks.checkNotNullHandler(function12);
        ToggleListComponent toggleListComponent = new ToggleListComponent();
        toggleListComponent.items = list;
        toggleListComponent.colorScheme = migColorScheme2;
        toggleListComponent.showHeader = z;
        toggleListComponent.style = base;
        toggleListComponent.onPrimary = function1;
        toggleListComponent.onSecondary = function12;
        toggleListComponent.toggler = switchingCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        h.add(toggleListComponent);
        return new ComponentResult(b, null, null, null, null, null, null, null, h, false);
    }
}
