/*
 * Renders a rounded card holding one fixed-height clickable row. The row has an optional icon
 * square and a body text. render asks the colour scheme for a flat flag and reads a card colour
 * and an icon colour. It remembers the two background drawables with key arrays of those inputs
 * plus screen density. The flat flag chooses between an elevated, bordered card with a negative
 * top margin and a plain card with a small margin. The row and the body text each carry their own
 * click callback created on this component, and any throwable escaping render is rethrown
 * unchanged through sneakyThrow.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TitleBodyCardComponent extends BaseComponent {
    public static final long paddingTop = ResUtil.tinyDimension();
    public static final long cornerRadius = ResUtil.fractionDimension(13.0F);
    public static final long iconSize = ResUtil.bigDimension();
    public static final long iconSpacing = ResUtil.mediumDimension();
    /**
     * This negative dimension is the top margin used only for non-flat cards, pulling the elevated
     * card upward.
     */
    public static final long offset = ResUtil.pxDimension(-5);
    public static final long smallPadding = ResUtil.xsmallDimension();
    /**
     * bodyPadding aliases smallPadding, so changing one changes both.
     */
    public static final long bodyPadding = TitleBodyCardComponent.smallPadding;
    public static final long sidePadding = ResUtil.sideDimension();
    public static final long rowHeight = ResUtil.fractionDimension(68.0F);
    public TitleBodyModel model;
    public MigColorScheme colorScheme;
    public Function1 onPrimaryClick;
    public Function1 onSecondaryClick;

    @Override
    public Component2 render(ComponentContext4 ctx) {
        try {
            float density = DisplayHelpers.getDisplayMetrics(ctx.scope.androidContext).density;
            MigColorScheme scheme = colorScheme;
            DefaultValueProvider query = new DefaultValueProvider(0);
            query.shadow = false;
            query.shouldCustomize = true;
            // The scheme's answer is cast to Boolean and then unboxed. A non-Boolean result throws
            // ClassCastException, and a null result throws NullPointerException on unboxing.
            Object result = scheme.evaluate(query.build());
            Boolean flat = (Boolean) result;
            boolean isFlat = flat;
            int cardColor = scheme.highlightColor(SurfaceRole.CARD);
            // If building the remembered drawable fails, the catch closes this group before
            // rethrowing, so the context's group nesting is not left open by an exception.
            ctx.startGroup(-719123428, 0);
            Float densityKey;
            Drawable cardBackground;
            Throwable error;
            try {
                Integer colorKey = cardColor;
                densityKey = density;
                Object[] keys = {flat, colorKey, densityKey};
                // The keys are the boxed flat flag, the card colour and the density, the same
                // inputs the CardDrawable is built from.
                cardBackground = LayoutHelpers.rememberDrawable(ctx, new CardDrawable(density, cardColor, 0, isFlat), keys);
            } catch (Throwable thrown) {
                error = thrown;
                ctx.endGroup();
                throw error;
            }
            int iconColor = scheme.highlightColor(FlatColor.FLAT_BASE_20);
            ctx.startGroup(-719123427, 0);
            GradientDrawable iconBackground;
            try {
                Object[] keys = {iconColor, densityKey};
                // The icon background is keyed on its colour and on densityKey, which the first
                // block assigned; that block had to complete for control to reach this point.
                iconBackground = BorderHelpers.rememberGradient(ctx, new RoundedBackgroundLambda(density, iconColor, 11), keys);
            } catch (Throwable thrown) {
                error = thrown;
                ctx.endGroup();
                throw error;
            }
            StyleRoot root = ComponentBox.ROOT;
            ComponentBox cardStyle = StyleExtras.background(cardBackground, root);
            long topMargin;
            // Non-flat cards get elevation 1 and a border that uses paddingTop as both width
            // values and cornerRadius as the radius; flat cards keep only the background.
            if (!isFlat) {
                ComponentBox elevated = StyleExtras.elevation(cardStyle, 1);
                long borderWidth = paddingTop;
                cardStyle = BorderHelpers.border(elevated, DimenValue.of(borderWidth), DimenValue.of(borderWidth), cornerRadius);
                topMargin = offset;
            } else {
                topMargin = smallPadding;
            }
            ComponentBox outerStyle = StyleBuilder.marginTop(cardStyle, DimenValue.of(topMargin));
            ArrayList children = OutlinedHelpers.newArrayList();
            Alignment3 crossAlignment = Alignment3.CENTER;
            // The whole row has a fixed rowHeight and symmetric padding, and it fires callback 61
            // when clicked.
            ComponentBox rowStyle = ComponentCallbacks.withClick(LayoutHelpers.paddingSymmetric(StyleBuilder.height(root, rowHeight), DimenValue.of(iconSize), iconSpacing), this, 61);
            ArrayList rowChildren = OutlinedHelpers.newArrayList();
            TitleBodyModel content = model;
            String iconText = content.iconText;
            // The icon square appears only when iconText is non-null; it shows that text centred
            // in TITLE_2 over the remembered rounded background.
            if (iconText != null) {
                Alignment2 mainAlignment = Alignment2.CENTER;
                ComponentBox iconStyle = StyleExtras.background(iconBackground, LayoutHelpers.padding(ShapeHelpers.squareSize(root, sidePadding), bodyPadding));
                ArrayList iconChildren = OutlinedHelpers.newArrayList();
                TypeScale titleScale = TypeScale.TITLE_2;
                TextColor titleColor = TextColor.PRIMARY;
                TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
                Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
                TextLayoutOptions layoutOptions = TextDefaults.DEFAULT_LAYOUT;
                TextVerticalGravity gravity = TextVerticalGravity.TOP;
                iconChildren.add(new StyledText(textAlignment, ellipsize, layoutOptions, null, null, null, gravity, titleColor, null, titleScale, scheme, null, null, iconText, null,
                        null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false,
                        false, false));
                rowChildren.add(new ColumnComponent(iconStyle, null, null, null, null, crossAlignment, mainAlignment, null, null, iconChildren, false));
            }
            String subtitle = content.subtitle;
            CharSequence body;
            // With a subtitle, the body is "title subtitle" with a bold span over the title and
            // secondary colour from just after the space to the end. For example, "Ana" and "Team"
            // give "Ana Team", bold over 0–3 and coloured over 4–8. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE, and title.length() requires title to be non-null here.
            if (subtitle != null) {
                String title = content.title;
                String combined = StringHelpers.concat(title, " ", subtitle);
                SpannableString spannable = new SpannableString(combined);
                body = spannable;
                StyleSpan boldSpan = new StyleSpan(1);
                int titleLength = title.length();
                spannable.setSpan(boldSpan, 0, titleLength, 33);
                int secondaryColor = scheme.getColor(TextColor.SECONDARY);
                spannable.setSpan(new ForegroundColorSpan(secondaryColor), titleLength + 1, spannable.length(), 33);
            } else {
                // Without a subtitle, the plain title is used with no spans.
                body = content.title;
            }
            TypeScale bodyScale = TypeScale.BODY_1;
            TextColor bodyColor = TextColor.PRIMARY;
            // The body text takes the remaining row width with flex 1 and has its own click
            // callback, 62, separate from the row's callback 61.
            ComponentBox bodyStyle = TouchStyles.onClick(FlexParams.apply(root, null, 1.0F, null, null), ComponentCallbacks.create(this, 62), 0.0F, 0.0F);
            TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
            Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
            TextLayoutOptions layoutOptions = TextDefaults.DEFAULT_LAYOUT;
            TextVerticalGravity gravity = TextVerticalGravity.TOP;
            rowChildren.add(new StyledText(textAlignment, ellipsize, layoutOptions, null, bodyStyle, null, gravity, bodyColor, null, bodyScale, scheme, null, null, body,
                    null, null, 1.0F, 0.0F, Float.MAX_VALUE, 2, 0, -1, true, false, true, false, false, false, false));
            children.add(new ColumnComponent(rowStyle, null, null, null, null, crossAlignment, null, null, null, rowChildren, false));
            // The stack holds the single row and applies the card background, border and top
            // margin through outerStyle.
            return new StackContainer(outerStyle, null, null, null, null, null, null, null, children, false);
        } catch (Throwable undeclared) {
            // Any checked throwable raised inside render leaves unchanged, without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
