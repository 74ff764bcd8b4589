/*
 * Renders a header row that starts with a back arrow button. After the arrow comes either a
 * centered title and a trailing empty column the height of the button, or, when there is no title,
 * a single empty column. The arrow's click handler is built from this component with case 47.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class HeaderBar extends BaseComponent {
    public String title;
    public MigColorScheme colorScheme;
    public Function0 onBackClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Alignment3 alignment = DrawableFactory.createAlignment(ca, 0);
        BaseStyle base = ComponentBox.BASE;
        Float zero = 0.0f;

        // The row is sized with the default dimension and an XSMALL dimension, and its bounds put
        // zero in the same fourth slot that the button and the trailing column use.
        ComponentBox rowBox =
                BoxUtils.withSize(
                        BoundsReader.withBounds(
                                base,
                                null,
                                null,
                                zero,
                                null
                        ),
                        ViewHelpers2Kt.getDefaultDimension(),
                        Dimension2.ofSize(SizeEnum.XSMALL));

        ArrayList flowLayout = CollectionFactory.newArrayList();

        // The titled branch reuses this height for the trailing column, so both sides of the title
        // are the same height.
        long buttonHeight = SpacingFactory.getMediumSpacing();
        // Shows a size 32 arrow icon in a box of medium height and small width, with touch
        // feedback, a content description and a click handler. Its color comes from the scheme's
        // primary role.
        flowLayout.add(ComponentFactory2.createCenterInsideImage(
                IconType.ARROW_LEFT,
                IconSize.SIZE_32,
                BackgroundBuilder.withClickHandler(
                        ViewHelpers.withContentDescription(
                                DrawableFactory.withTouchFeedback(
                                        BoundsReader.withBounds(
                                                ComponentFactory2.withWidth(
                                                        LayoutFactory.withHeight(base, buttonHeight),
                                                        SpacingFactory.getSmallSpacing()),
                                                null,
                                                null,
                                                zero,
                                                null)),
                                ca,
                                2132024143),
                        new SwitchLambda3(this, 47)),
                ColorRole.PRIMARY,
                this.colorScheme));

        Float one = 1.0f;
        // With no title, a single empty column with one in the third bounds slot fills the rest of
        // the row after the arrow.
        if (this.title == null) {
            ComponentBox contentBox =
                    BoundsReader.withBounds(
                            base,
                            null,
                            one,
                            null,
                            null
                    );

            flowLayout.add(new ColumnComponent(
                    contentBox,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    CollectionFactory.newArrayList(),
                    false));
        } else {
            // The title is center-aligned, uses the emphasized title style and truncates at the
            // end. Its box puts one in both the third and fourth bounds slots and is capped by the
            // XSMALL upper bound.
            TextComponent5 content = new TextComponent5(
                    Layout.Alignment.ALIGN_NORMAL,
                    TextUtils.TruncateAt.END,
                    Typography.defaultFont,
                    null,
                    ViewHelpers2Kt.withUpperBound(
                            BoundsReader.withBounds(
                                    base,
                                    null,
                                    one,
                                    one,
                                    null),
                            SizeEnum.XSMALL),
                    TextAlignment.CENTER,
                    VerticalAlignment.TOP,
                    TextColor.PRIMARY,
                    null,
                    TextStyle2.TITLE_1_EMPHASIZED,
                    this.colorScheme,
                    null,
                    null,
                    this.title,
                    null,
                    null,
                    1.0f,
                    0.0f,
                    Float.MAX_VALUE,
                    1,
                    0,
                    -1,
                    true,
                    false,
                    true,
                    false,
                    false,
                    true,
                    false);
            flowLayout.add(content);

            // The empty trailing column takes the button's height and a zero in the fourth slot,
            // which matches the arrow's box on the other side of the title.
            ComponentBox wrapped =
                    BoundsReader.withBounds(
                            LayoutFactory.withHeight(base, buttonHeight),
                            null,
                            null,
                            zero,
                            null);

            flowLayout.add(new ColumnComponent(
                    wrapped,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    CollectionFactory.newArrayList(),
                    false));
        }

        // Children are in order: the arrow, then the title or the spacer, then the trailing column
        // when there is a title. The row uses the alignment derived from the context.
        return new ColumnComponent(
                rowBox,
                null,
                null,
                null,
                null,
                alignment,
                null,
                null,
                null,
                flowLayout,
                false);
    }
}
