/*
 * Builds a chip list from a ChipSpec. An ItemListComponent8 receives the session, the colour
 * scheme and the spec's ThreadManagerViewData as its items, and is wrapped alone through
 * AppointmentEventHelper.buildComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ChipLayoutCreator implements ComponentFactory14 {
    public ChipLayoutCreator() {}

    @Override
    public Class getModelClass() { return ChipSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ChipSpec spec = (ChipSpec) input;
        IteratorUtil.validateWithIndexStrict(0, userSession, context, spec);

        BaseStyle container = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = spec.colorScheme;
        ThreadManagerViewData data = spec.data;

        Preconditions2.checkArgumentNotNull(colorScheme);
        Preconditions2.checkNotNull(data);

        ItemListComponent8 child = new ItemListComponent8();
        child.userSession = userSession;
        child.colorScheme = colorScheme;
        // The same ThreadManagerViewData type that the button and toggle creators store as data is
        // stored here in the items field.
        child.items = data;
        children.add(child);

        return AppointmentEventHelper.container(container, children, false);
    }

    public ChipLayoutCreator(int i) {}
}
