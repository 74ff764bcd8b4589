/*
 * Renders a clickable row with a Button accessibility role, a text label and a filter icon, where
 * the label depends on actionType. render picks a resource id from actionType's ordinal, resolves
 * the label, builds a padded box with the role and a content description formatted from that
 * label, then attaches a SwitchLambda3 click handler and lays out the text and icon in a centered
 * ColumnComponent. The onClick field is not read in render.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ButtonRowComponent3 extends BaseComponent {
    public FilterType actionType;
    public MigColorScheme colorScheme;
    public Function0 onClick;

    public ButtonRowComponent3() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        FilterType actionType = this.actionType;

        // label depends on the action type's ordinal
        int labelRes;
        // actionType is checked before ordinal() is called on it.
        Preconditions2.checkIndex(actionType, 0);
        int ordinal = actionType.ordinal();
        // Ordinal 17 selects 2132027798, ordinal 18 selects 2132027749, and every other ordinal
        // ends at 2132027763; for example ordinal 5 first sets 2132027749 and then overwrites it
        // with 2132027763.
        if (ordinal != 17) {
            labelRes = 2132027749;
            if (ordinal != 18) {
                labelRes = 2132027763;
            }
        } else {
            labelRes = 2132027798;
        }

        String accessibilityLabel = StringResolver.resolve(context, labelRes);

        Alignment3 alignItems = Alignment3.CENTER;

        BaseStyle baseStyle = ComponentBox.BASE_STYLE;

        long largeSpacing = SpacingFactory.getLargeSpacing();

        // The four bounds are large, medium, large and extra-large spacing in that order, each
        // given as pixels.
        ComponentBox withBounds = BoxUtils.withBounds(
                baseStyle,
                Dimension2.fromPixels(largeSpacing),
                Dimension2.fromPixels(SpacingFactory.getMediumSpacing()),
                Dimension2.fromPixels(largeSpacing),
                Dimension2.fromPixels(DimensionUtils.xLargeSpacing())
        );

        // The role string lets accessibility services treat the row as an android.widget.Button,
        // and the description combines the label with a formatting resource.
        ComponentBox withRole = LayoutSize.role(withBounds, "android.widget.Button");
        String description = StringResolver.resolveFormatted(context, accessibilityLabel, 2132027764);
        ComponentBox styledBox = LayoutSize.contentDescription(withRole, description);

        // The click handler is built from this component with the fixed selector 149.
        ComponentBox row = BackgroundBuilder.withClickHandler(styledBox, new SwitchLambda3(this, 149));

        ArrayList<Component2> children = CollectionFactory.newList();

        ComponentBox textStyle = BoxBuilder.create(baseStyle, null, 1.0F, null, null);

        // The visible text is the same label used for the description, in secondary color and
        // BODY_2_EMPHASIZED style, truncated at the end, with Integer.MAX_VALUE as its line limit.
        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null,
                textStyle,
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_2_EMPHASIZED,
                colorScheme,
                null,
                null,
                accessibilityLabel,
                null,
                null,
                1.0f,
                0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        // The filter icon is 24 in size, tinted with the secondary color role and scaled with
        // CENTER_INSIDE.
        children.add(new IconDrawable2(
                ImageView.ScaleType.CENTER_INSIDE,
                IconType.FILTER,
                IconSize.SIZE_24,
                null,
                ColorRole.SECONDARY,
                colorScheme,
                LazyMode.SIZE_ONE
        ));

        return new ColumnComponent(row, null, null, null, null, alignItems, null, null, null, children, false);
    }
}
