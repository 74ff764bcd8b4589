/*
 * Renders a column holding one small, bold, wrapping button whose text comes from a fixed resource
 * id and whose colors follow colorScheme. render applies the scheme to a base box, builds the
 * button through a ButtonAccessibilityBuilder, checks the built result and returns it as the only
 * child of a ColumnComponent centered on both alignment slots.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionButtonComponent4 extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    public ActionButtonComponent4() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        ComponentBox style = Component2.withScheme(ComponentBox.BASE_STYLE, colorScheme);

        ComponentBox column = BoxBuilder.create(style, null, ProviderFactory.defaultContext(), null, null);
        // alignItems: center
        Alignment2 alignItems = Alignment2.CENTER;

        ArrayList<Component2> items = CollectionFactory.newList();

        ButtonAccessibilityBuilder toggleButton = ToggleFactory.create(context.componentContext, 0);
        toggleButton.setEnabled(false);
        toggleButton.build();
        toggleButton.setTextResId(2132026303);
        toggleButton.setBold();
        toggleButton.setWrap();
        toggleButton.setColorScheme(colorScheme);
        // The button size is SizeEnum.SMALL converted to dp.
        toggleButton.setSizeDp(SizeEnum.SMALL.toDp());
        toggleButton.finish();

        // The result field is read only after finish has run, and it is checked before it becomes
        // the column's sole child.
        ToggleFactory result = toggleButton.result;
        Preconditions2.checkNotNullResult(result);

        items.add(result);

        return new ColumnComponent(column, null, null, null, null, Alignment3.CENTER, alignItems, null, null, items, false);
    }
}
