/*
 * Wraps a single ActionSheetRow2, built from an ActionSheetSpec, in a ColumnComponent. The colour
 * scheme, texts, badge count and click handler are copied onto the row. Title, colour scheme and
 * click handler are checked before the row is made. Subtitle, caption and badgeCount pass through
 * unchecked and may be null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ActionSheetLayoutCreator implements ComponentFactory14 {
    public ActionSheetLayoutCreator() {}

    @Override
    public Class getModelClass() { return ActionSheetSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ActionSheetSpec spec = (ActionSheetSpec) input;
        IteratorUtil.validateWithIndexStrict(0, userSession, context, spec);

        // The column box starts from ComponentBox.EMPTY with the provider's default value, and the
        // list below always holds exactly one child.
        ComponentBox container = BoxBuilder.createBox(ComponentBox.EMPTY, null, ProviderFactory.defaultFloat(), null, null);
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = spec.colorScheme;
        CharSequence title = spec.title;
        CharSequence subtitle = spec.subtitle;
        CharSequence caption = spec.caption;
        Function1 onClick = spec.onClick;
        Integer badgeCount = spec.badgeCount;

        Preconditions2.checkNotNullAt(colorScheme, 0);
        Preconditions2.checkNotNull(title);
        Preconditions2.checkCallbackNotNull(onClick);

        ActionSheetRow2 row = new ActionSheetRow2();
        row.colorScheme = colorScheme;
        row.userSession = userSession;
        row.title = title;
        row.subtitle = subtitle;
        row.caption = caption;
        row.badgeCount = badgeCount;
        row.onClick = onClick;
        children.add(row);

        // Only the box and the one-row list are set; every other column slot is null.
        return new ColumnComponent(container, null, null, null, null, null, null, null, null, children, false);
    }

    public ActionSheetLayoutCreator(int i) {}
}
