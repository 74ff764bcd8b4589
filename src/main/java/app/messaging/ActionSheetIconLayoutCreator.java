/*
 * Has the same shape as the plain action-sheet row creator but builds an ActionSheetIconRow, so
 * the spec's iconType and iconSize also reach the row. The spec is cast and validated with the
 * session and context. Its fields are then copied into one row inside a ColumnComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ActionSheetIconLayoutCreator implements ComponentFactory14 {
    public ActionSheetIconLayoutCreator() {}

    @Override
    public Class getModelClass() { return ActionSheetIconSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession session, RenderContext context, RowComponent input) {
        ActionSheetIconSpec spec = (ActionSheetIconSpec) input;
        IteratorUtil.validateWithIndexStrict(0, session, context, spec);

        ComponentBox container = BoxBuilder.createBox(ComponentBox.EMPTY, null, ProviderFactory.defaultFloat(), null, null);
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = spec.colorScheme;
        CharSequence title = spec.title;
        CharSequence subtitle = spec.subtitle;
        CharSequence caption = spec.caption;
        Function1 onClick = spec.onClick;
        IconType iconType = spec.iconType;
        IconSize iconSize = spec.iconSize;
        Integer badgeCount = spec.badgeCount;

        Preconditions2.checkNotNullAt(colorScheme, 0);
        Preconditions2.checkNotNull(title);
        // Only colorScheme, title and onClick are checked here; iconType, iconSize, subtitle,
        // caption and badgeCount may pass through as null.
        Preconditions2.checkListenerNotNull(onClick);

        ActionSheetIconRow row = new ActionSheetIconRow();
        row.colorScheme = colorScheme;
        row.userSession = session;
        row.title = title;
        row.subtitle = subtitle;
        row.caption = caption;
        row.onClick = onClick;
        row.iconType = iconType;
        row.iconSize = iconSize;
        row.badgeCount = badgeCount;
        children.add(row);

        // Returns a column holding just this one row; the box is the only other argument set.
        return new ColumnComponent(container, null, null, null, null, null, null, null, null, children, false);
    }

    public ActionSheetIconLayoutCreator(int i) {}
}
