/*
 * Builds a selectable option list: a title, a subtitle and a divider, then one clickable label per
 * entry of OptionType.OPTIONS, with a divider between consecutive labels. Every row is full width.
 * The whole column gets large vertical padding and a background from colorScheme. Each label's
 * click dispatches an ActionDispatcher2 built from that option and this component, and each
 * label's text is chosen from the option's ordinal and whether it is currently selected.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OptionListSpec extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function1 onSelected;

    /**
     * Wraps one divider in a column with large horizontal padding, then adds the caller's style on
     * top. The header divider therefore also gets medium top padding, while list dividers get
     * none.
     */
    private final ColumnLayout buildDivider(Style style) {
        Style dividerStyle = StyleSpacing.paddingHorizontal(Style.EMPTY, Dimens.large()).plus(style);
        ArrayList children = CollectionUtils.newArrayList();
        ComponentHelpers.addDivider(null, colorScheme, children, 0);
        return new ColumnLayout(dividerStyle, null, null, null, null, null, null, null, children, false);
    }

    @Override
    public Component render(ComponentContext k) {
        NullChecks.checkParameter(k, 0);
        List options = OptionType.OPTIONS;
        EmptyStyle base = Style.EMPTY;
        Style fullWidth = StyleSpacing.fullWidth(base);
        SpacingSize large = SpacingSize.LARGE;
        Style withVertical = StyleSpacing.paddingVertical(fullWidth, Dimensions.ofSize(large));
        MigColorScheme colorScheme = this.colorScheme;
        Style rootStyle = ComponentHelpers.background(withVertical, colorScheme);
        ChildrenBuilder children = BuilderHelpers.newChildren();
        Context context = k.context.androidContext;
        // Checks the Android context taken from k, since every string below is read through it.
        NullChecks.checkParameter(context, 0);

        String title = context.getString(2132024109);
        TextStyle2 style = TextStyle2.TITLE_2;
        TextColor js = TextColor.PRIMARY;
        Style titleModifier = Dimens.horizontalPadding(base, large);
        TextUtils.TruncateAt fact = TextUtils.TruncateAt.END;
        Layout.Alignment alignSpan = Layout.Alignment.ALIGN_NORMAL;
        TextDirection direction = TextDirections.DEFAULT;
        VerticalAlignment col = VerticalAlignment.TOP;

        children.add(new TextComponent(alignSpan,
                fact,
                direction,
                null,
                titleModifier,
                null,
                col,
                js,
                null,
                style,
                colorScheme,
                null,
                null,
                title,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false));

        String msg = context.getString(2132024108);
        TextStyle2 subtitleStyle = TextStyle2.BODY_2;
        TextColor subtextColor = TextColor.SECONDARY;
        // The subtitle adds extra-extra-small top padding to the title's horizontal padding,
        // placing it just below the title.
        Style subtitleModifier = Dimens.topPadding(Dimens.horizontalPadding(base, large), SpacingSize.XXSMALL);

        children.add(new TextComponent(alignSpan,
                fact,
                direction,
                null,
                subtitleModifier,
                null,
                col,
                subtextColor,
                null,
                subtitleStyle,
                colorScheme,
                null,
                null,
                msg,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false));
        children.add(this.buildDivider(Dimens.topPadding(base, SpacingSize.MEDIUM)));

        int index = 0;
        for (Object item : options) {
            int nextIndex = index + 1;
            // The index only goes negative if the counter wraps, and then it throws rather than
            // continuing with a bad index.
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }

            OptionType option = (OptionType) item;
            // selectedOrdinal is 1 when the option is selected and 0 otherwise, and the chain
            // below compares it with the option's ordinal.
            int selectedOrdinal = AppHelpers.isOptionSelected(context, option) ? 1 : 0;
            int ordinal = option.ordinal();
            int label;
            // Ordinal 0 always uses the first string. Otherwise a match with selectedOrdinal uses
            // the second string, ordinals 2 and 3 have fixed strings, and a case matching none of
            // these branches throws. For example, a selected option with ordinal 1 gets
            // 2132024111, and ordinal 3 gets 2132024110 whether selected or not.
            if (ordinal != 0) {
                if (ordinal != selectedOrdinal) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        label = 2132024110;
                    } else {
                        label = 2132024113;
                    }
                } else {
                    label = 2132024111;
                }
            } else {
                label = 2132024112;
            }

            String optionLabel = context.getString(label);
            TextStyle2 typography = TextStyle2.LABEL;
            MigColorScheme optionScheme = this.colorScheme;
            // Each label row is full width, padded by the large size and the extra-small spacing,
            // and the whole padded row is the click target.
            Style modifier = StyleExtensions.onClick(
                    ScopeHelpers.padding(StyleSpacing.fullWidth(base), Dimensions.ofSize(large),
                            DimensionUtils.extraSmallSpacing()),
                    new ActionDispatcher2(option, this, 102));

            children.add(new TextComponent(alignSpan,
                    fact,
                    direction,
                    null,
                    modifier,
                    null,
                    col,
                    js,
                    null,
                    typography,
                    optionScheme,
                    null,
                    null,
                    optionLabel,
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
                    false,
                    false));
            // No divider after the last option.
            if (index != CoroutineUtils.lastIndex(options)) {
                // With four options, dividers follow indexes 0, 1 and 2 only.
                children.add(this.buildDivider(base));
            }
            index = nextIndex;
        }

        // The builder's collected items become the root column's children in insertion order:
        // title, subtitle, header divider, then labels and dividers.
        List items = children.items;
        return new ColumnLayout(rootStyle, null, null, null, null, null, null, null, items, false);
    }
}
