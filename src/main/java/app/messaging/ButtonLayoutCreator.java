/*
 * Turns a ButtonSpec into a ButtonLayout that carries the session, the colour scheme and the
 * ThreadManagerViewData. The layout is wrapped as the only child through
 * AppointmentEventHelper.buildComponent with an empty container.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ButtonLayoutCreator implements ComponentFactory14 {
    public ButtonLayoutCreator() {}

    @Override
    public Class getModelClass() { return ButtonSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ButtonSpec spec = (ButtonSpec) input;
        IteratorUtil.validateWithIndexStrict(0, userSession, context, spec);

        BaseStyle container = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = spec.colorScheme;
        ThreadManagerViewData data = spec.data;

        // Scheme and data are each checked before the ButtonLayout is created, so a spec missing
        // either one never yields a partly filled row.
        Preconditions2.checkArgumentNotNull(colorScheme);
        Preconditions2.checkNotNull(data);

        ButtonLayout row = new ButtonLayout();
        row.userSession = userSession;
        row.colorScheme = colorScheme;
        row.data = data;
        children.add(row);

        return AppointmentEventHelper.container(container, children, false);
    }

    public ButtonLayoutCreator(int i) {}
}
