/*
 * Builds a colour swatch from a ColorSwatchSpec by copying the session, the scheme and three int
 * colour values into a ColorSwatchRow. The row is passed as a one-child list to
 * AppointmentEventHelper.buildComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ColorSwatchLayoutCreator implements ComponentFactory14 {
    public ColorSwatchLayoutCreator() {}

    @Override
    public Class getModelClass() { return ColorSwatchSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ColorSwatchSpec spec = (ColorSwatchSpec) input;
        IteratorUtil.validateWithIndexStrict(0, userSession, context, spec);

        BaseStyle container = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = spec.colorScheme;
        int color = spec.color;
        int accent = spec.accent;
        int border = spec.border;

        // Only the scheme is checked; color, accent and border are primitives copied as they are,
        // so zero values reach the row unchanged.
        Preconditions2.checkArgumentNotNull(colorScheme);

        ColorSwatchRow row = new ColorSwatchRow();
        row.userSession = userSession;
        row.colorScheme = colorScheme;
        row.color = color;
        row.accent = accent;
        row.border = border;
        children.add(row);

        return AppointmentEventHelper.container(container, children, false);
    }

    public ColorSwatchLayoutCreator(int i) {}
}
