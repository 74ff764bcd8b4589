/*
 * Builds an OptionListComponent3 for a ListItemsSpec, passing the spec's items list as its options
 * along with the session and colour scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class ListItemsLayoutCreator implements ComponentFactory14 {
    public ListItemsLayoutCreator() {}

    @Override
    public Class getModelClass() { return ListItemsSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ListItemsSpec spec = (ListItemsSpec) input;
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(spec);

        List items = spec.items;
        MigColorScheme colorScheme = spec.colorScheme;

        // The list is checked for null but not for emptiness, so an empty items list still yields
        // a component with an empty options list.
        Preconditions2.checkArgumentNotNull(items);
        Preconditions2.checkNotNull(colorScheme);

        OptionListComponent3 output = new OptionListComponent3();
        output.userSession = userSession;
        output.options = items;
        output.colorScheme = colorScheme;
        return output;
    }

    public ListItemsLayoutCreator(int i) {}
}
