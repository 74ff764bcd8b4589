/*
 * Renders two disabled text rows in a centered padded box, using a LabelValue looked up from query
 * inside a cache section. The first row depends on the looked-up label: with none it shows a fixed
 * indexed string and is set leading, and with one it formats the label into a string resource and
 * is set trailing. The second row always shows a fixed string in the BODY_2 style.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class StatusMessageComponent extends BaseComponent {
    public FbUserSession userSession;
    public MutableStateFlow query;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext ctx) {
        Preconditions2.requireValid(ctx, 0);
        // The finally block closes the section whether the lookup returns or throws.
        ctx.startCacheSection(-44106838, 0);
        LabelValue result;
        try {
            // The lookup result is cast to LabelValue, and its label is read below without a null
            // check on the result.
            result = (LabelValue) ModelLookup.lookup(ctx, query);
        } finally {
            ctx.endCacheSection();
        }

        // The none spacing is used as the width dimension of the outer result.
        long padding = Clock4.getSpacingNone();
        Alignment3 alignment = Alignment3.CENTER;
        ComponentBox outerBox = BoxUtils.paddingHorizontalVertical(
            ComponentBox.ROOT,
            SpacingFactory.getSmallDimension(),
            SpacingFactory.getDefaultDimension()
        );

        Dimension2 width = Dimension2.fromPixels(padding);
        ComponentList componentList = DrawableFactory.createList();

        String label = result.label;
        RenderContext renderContext = ctx.componentContext;
        ButtonAccessibilityBuilder row = ToggleFactory.createRow(renderContext, 0);
        TextStyle2 textStyle;
        if (label == null) {
            ViewHelpers.setIndexedBuilder(row, ctx, 2132021870);
            // Both branches choose BODY_2, but only the second row applies textStyle through
            // setTextStyle.
            textStyle = TextStyle2.BODY_2;
            row.setCompact();
            row.setLeading();
        } else {
            // label is non-null here, so String.valueOf passes its text unchanged.
            row.setText(StringResolver.getStringWithArg(ctx, String.valueOf(label), 2132037687));
            textStyle = TextStyle2.BODY_2;
            row.setCompact();
            row.setTrailing();
        }
        MigColorScheme scheme = colorScheme;
        row.setColorScheme(scheme);
        row.setEnabled(false);
        // Rows are appended to componentList in call order, which sets the order of the returned
        // children.
        UiFactory.bindTextState(componentList, row);

        // second text
        ButtonAccessibilityBuilder row3 = ToggleFactory.createRow(renderContext, 0);
        ViewHelpers.setIndexedBuilder(row3, ctx, 2132037680);
        row3.setTextStyle(textStyle);
        row3.setLeading();
        row3.setColorScheme(scheme);
        row3.setEnabled(false);
        UiFactory.bindTextState(componentList, row3);

        List children = componentList.items;
        return new ComponentResult(outerBox, width, null, null, alignment, null, null, null, children, false);
    }
}
