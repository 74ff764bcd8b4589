/*
 * Builds a ToggleRowLayout from a ToggleRowSpec's view data, colour scheme and callback. The row
 * is returned as the single child of a ComponentResult, not of a ColumnComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ToggleRowLayoutCreator implements ComponentFactory14 {
    public ToggleRowLayoutCreator() {}

    @Override
    public Class getModelClass() { return ToggleRowSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ToggleRowSpec spec = (ToggleRowSpec) input;
        IteratorUtil.validateWithIndexStrict(0, userSession, context, spec);

        BaseStyle container = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();

        ThreadManagerViewData data = spec.data;
        MigColorScheme colorScheme = spec.colorScheme;
        MediaItemCallback callback = spec.callback;

        // All three values go together to IteratorUtil.requireLeading before any of them is stored
        // on the row.
        IteratorUtil.requireLeading(data, colorScheme, callback);

        ToggleRowLayout row = new ToggleRowLayout();
        row.userSession = userSession;
        row.data = data;
        row.colorScheme = colorScheme;
        row.callback = callback;
        children.add(row);

        // Apart from the trailing false, the empty box and the one-element list are the only
        // non-null arguments.
        return new ComponentResult(container, null, null, null, null, null, null, null, children, false);
    }

    public ToggleRowLayoutCreator(int i) {}
}
