/*
 * Copies a list-section row model's items, color scheme, expansion flag and three callbacks onto a
 * new ListSectionComponent styled with the base box. All values are read from the model first and
 * checked afterwards, so a null field fails after the reads but before the component is created.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ListSectionFactory implements RowComponentFactory {
    @Override
    public Class getModelClass() {
        return ListSectionModel.class;
    }

    public ListSectionFactory() {
    }

    public ListSectionFactory(int i) {
    }

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent) {
        ListSectionModel listSectionModel = (ListSectionModel) rowComponent;
        // The session and context are neither checked nor used; only the model and its fields are.
        NullChecks.checkNotNullValue(listSectionModel);
        List list = listSectionModel.items;
        MigColorScheme migColorScheme = listSectionModel.colorScheme;
        boolean z = listSectionModel.isExpanded;
        Function1 function1 = listSectionModel.onPrimary;
        Function1 function12 = listSectionModel.onSecondary;
        SelectionCallback callback = listSectionModel.callback;
        BoxSpec base = ComponentBox.BASE;
        NullChecks.checkNotNull(list);
        NullChecks.checkNotNullArgument(migColorScheme);
        // The two Function1 handlers and the selection callback are validated together in a single
        // helper call.
        IteratorUtil.checkAllNotNull(function1, function12, callback);
        ListSectionComponent listSectionComponent = new ListSectionComponent();
        listSectionComponent.items = list;
        listSectionComponent.colorScheme = migColorScheme;
        listSectionComponent.isExpanded = z;
        listSectionComponent.style = base;
        listSectionComponent.onPrimary = function1;
        listSectionComponent.onSecondary = function12;
        listSectionComponent.callback = callback;
        // Written only once all seven component fields are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return listSectionComponent;
    }
}
