/*
 * Renders a centered, horizontally padded container with two children: a schemed button titled
 * from the label field, then a tappable text row that dispatches action 49 on this component. Both
 * children use the color scheme that InternalHelpers returns at render time, not one stored in a
 * field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionButtonComponent8 extends BaseComponent {
    public String label;
    public ActionItem item;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNonNull(c, 0);
        MigColorScheme colorScheme = InternalHelpers.getMigColorScheme();

        Alignment3 alignment = Alignment3.CENTER;
        BaseStyle box = ComponentBox.EMPTY;
        long currentTimeMs = Clock4.currentMillis();
        ComponentBox container = BoxUtils.paddingHorizontalTop(box, UiHelpers.toLongDimension(16.0f), Dimension2.fromLong(currentTimeMs));

        ArrayList<Component2> items = CollectionFactory.newList();

        ComponentContext2 componentContext = c.componentContext;
        ButtonAccessibilityBuilder accessibilityBuilder = ViewHelpers.createSchemedBuilder(componentContext, colorScheme, 0);
        String buttonLabel = label;
        // A null label is replaced with an empty string before the lookup, so getStringWithDefault
        // always gets a non-null value along with its fallback resource.
        accessibilityBuilder.setTitle(StringResources2.getStringWithDefault(
                c,
                buttonLabel == null ? "" : buttonLabel,
                2132021758));
        accessibilityBuilder.setFocusable();
        accessibilityBuilder.setEnabled();
        accessibilityBuilder.setVisible();
        accessibilityBuilder.setSpacing(16.0f);
        // Because the button builder is added first, the button comes before the text row among
        // the children.
        ListUtils.addBuilt(accessibilityBuilder, items);

        TextBuilderComponent textBuilder = TextBuilderFactory.create(componentContext);
        textBuilder.setUserSession(userSession);
        textBuilder.setTextRes(2132021757);
        // The text row's spoken description comes from its own string resource, separate from the
        // resource that supplies its visible text.
        textBuilder.setContentDescription(StringResources2.getString(c, 2132021759));
        textBuilder.setColorScheme(colorScheme);

        ArenaLoggingHelper clickHandler = ArenaLoggingHelper.create(c, this, 49);
        textBuilder.setClickHandler(new ButtonActionSpec(null, null, clickHandler));
        textBuilder.setAlignment(alignment);

        items.add(textBuilder.build());

        return new ComponentResult(container, null, null, null, alignment, null, null, null, items, false);
    }
}
