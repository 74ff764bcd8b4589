/*
 * Renders a titled, scrollable list of entries, each showing a formatted count, an avatar and a
 * label. Two values are computed first, each in its own render scope: a background drawable (key
 * 34) and a number format for the locale (key 130). The per-entry loop then builds nested column
 * wrappers; entries with needsFormatting get a styled name, an extra accessibility string and the
 * drawable background. Finally, a section header is placed ahead of a horizontally scrolling list
 * built from the collected rows.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class CountedEntryListSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public Function0 onSeeAllClick;
    public List entries;
    public Locale locale;

    @Override
    public Component2 render(RenderScope ctx) {
        Checks.checkParameter(ctx, 0);

        // Background drawable (key 34) and NumberFormat (key 130), each computed in its own scope
        ctx.enterScope(771317696, 0);
        MigColorScheme scheme;
        Drawable drawable;
        try {
            scheme = this.colorScheme;
            // The scheme is passed as the input for the deferred load, so the drawable follows the
            // current color scheme. The later code reuses this same scheme variable.
            drawable = DeferredLoader.loadDrawableDeferred(ctx, this, new Object[] { scheme }, 34);
        } catch (Throwable e) {
            ctx.exitScope();
            throw e;
        }
        ctx.enterScope(771317697, 0);
        Format numberFormat;
        try {
            // The locale is the only input here, so the same NumberFormat instance serves every
            // entry below.
            numberFormat = (NumberFormat) SwitchFunction.invokeWith(ctx, this, new Object[] { this.locale }, 130);
        } catch (Throwable e) {
            ctx.exitScope();
            throw e;
        }
        ctx.exitScope();

        LayoutContext componentContext = ctx.componentContext;
        FbUserSession fbUserSession = this.userSession;
        List list = this.entries;
        Function0 function0 = this.onSeeAllClick;
        // The loop formats every count with numberFormat, so it has to be present before any row
        // is built.
        Checks.checkNotNull(numberFormat);

        Context context = componentContext.androidContext;
        Resources resources = context.getResources();

        String string = resources.getString(2132027816);

        BoxRoot root = ComponentBox.EMPTY;
        ComponentBox listBox = BoxUtils.paddingHorizontalTop(root, Dimension2.ofSize(SizeEnum.MEDIUM), Dimension2.ofSize(SizeEnum.SMALL));

        ArrayList countedEntriesList = CollectionFactory.newArrayList();
        for (EntryModel entry : (List<EntryModel>) list) {
            Integer count = entry.count;

            String countText;
            String countDescription;
            // There are three cases. A null count uses fallback text 2132027819 and description
            // 2132027818. If the count is set but format returns null, the fallback text is used,
            // wrapped in template 2132027815. Otherwise the formatted number goes into that
            // template. For example, a count of 7 gives countText = numberFormat.format(7) and a
            // description built from 2132027815 with that text.
            if (count == null || (countText = numberFormat.format(count)) == null) {
                countText = componentContext.getString(2132027819);
                if (count == null) {
                    countDescription = componentContext.getString(2132027818);
                } else {
                    countDescription = ViewHelpers.getFormattedString(componentContext, countText, 2132027815);
                }
            } else {
                countDescription = ViewHelpers.getFormattedString(componentContext, countText, 2132027815);
            }

            boolean needsFormatting = entry.needsFormatting;
            CharSequence displayLabel;
            String countAccessibilityText;
            // Formatted entries show the label tinted with the secondary text color, and their
            // accessibility text wraps the name from formatName in template 2132027838. Plain
            // entries use the raw label for both.
            if (needsFormatting) {
                Resources resources2 = context.getResources();
                String label = entry.label;
                displayLabel = OddsHelper.buildStyledName(resources2, label, scheme.getSecondaryTextColor());
                Resources resources3 = context.getResources();
                String formattedName = LocalizationManager.getInstance().formatName(label);
                countAccessibilityText = IteratorUtil.getFormattedString(resources3, formattedName, 2132027838);
                Checks.checkResult(countAccessibilityText);
            } else {
                String label = entry.label;
                displayLabel = label;
                countAccessibilityText = label;
            }

            ComponentBox countBox = BoxUtils.paddingHorizontalVertical(
                BoxUtils.fillWidth(root),
                Dimension2.ofSize(SizeEnum.SMALL),
                Dimension2.ofSize(SizeEnum.XSMALL));

            ArrayList rowChildren = CollectionFactory.newArrayList();
            // The count column is capped at a SMALL maximum width and uses countDescription as its
            // accessible text instead of the visible digits.
            rowChildren.add(new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.DEFAULT_STYLE,
                null,
                LayoutHelpers.withMaxValue(root, SizeEnum.SMALL),
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle.META_1,
                scheme,
                null, null,
                countText,
                null,
                countDescription,
                1.0f, 0.0f,
                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

            // Guava's ImmutableList.of rejects null elements, so every entry must carry a non-null
            // avatarUser.
            ImmutableList avatarUsers = ImmutableList.of(entry.avatarUser);
            AvatarSpec spec = ImageDefaults.SPEC_SMALL;
            ImmutableList emptyList = ImmutableList.of();
            rowChildren.add(new AvatarComponent(
                fbUserSession,
                null, null,
                spec,
                ImageShape.CIRCULAR,
                ImageShape.CIRCULAR,
                OverflowMode.NONE, OverflowMode.NONE,
                scheme,
                null,
                avatarUsers,
                emptyList,
                null, 0,
                false, false));

            // The label column gets flex grow and shrink of 1, so it takes whatever width is left
            // after the count and the avatar.
            ComponentBox textBox = BoxUtils.withTranslation(
                BoxBuilder.buildBox(root, LayoutHelpers.getFlexBasis(), Float.valueOf(1.0f), Float.valueOf(1.0f), null),
                Dimension2.ofSize(SizeEnum.MEDIUM));

            ArrayList textChildren = CollectionFactory.newArrayList();
            textChildren.add(new TextComponent(
                Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, null, null,
                VerticalAlignment.TOP, TextColor.PRIMARY, null,
                TextStyle.BODY_2_EMPHASIZED, scheme, null, null,
                displayLabel, null, countAccessibilityText,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

            String subLabelText = entry.subLabel;
            // The secondary line is added only when subLabel is non-null, so rows without one are
            // a single line tall.
            if (subLabelText != null) {
                textChildren.add(new TextComponent(
                    Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, null, null,
                    VerticalAlignment.TOP, TextColor.SECONDARY, null,
                    TextStyle.META_1, scheme, null, null,
                    subLabelText, null, null,
                    1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                    true, false, true, false, false, false, false));
            }
            ComponentResult textCol = new ComponentResult(textBox, null, null, null, null, null, null, null, textChildren, false);
            rowChildren.add(textCol);

            ColumnComponent col = new ColumnComponent(countBox, null, null, null, null, Alignment3.CENTER, null, null, null, rowChildren, false);
            ComponentBox rowOuter = BoxUtils.marginVertical(
                BoxUtils.fillWidth(root),
                Dimension2.ofSize(SizeEnum.XXSMALL));

            // Only entries that need formatting get the deferred drawable as their background; the
            // others keep only the vertical margin and full width.
            if (needsFormatting) {
                rowOuter = BaseBackground.applyBackground(drawable, rowOuter);
            }

            ArrayList outerChildren = ProviderFactory.wrapInList(col);
            ColumnComponent wrapper = new ColumnComponent(rowOuter, null, null, null, null, null, null, null, null, outerChildren, false);

            countedEntriesList.add(wrapper);
        }

        ComponentResult countedEntriesResult = new ComponentResult(listBox, null, null, null, null, null, null, null, countedEntriesList, false);

        ComponentBox sectionBox = BaseBackground.withBackground(
            StyleHelpers.createBackground(root),
            scheme.getElevationColor());

        ArrayList mainChildren = CollectionFactory.newArrayList();

        // The header is added to mainChildren while the list's box is built
        ComponentBox innerBox = BoxBuilder.buildBox(root, null, ListUtils2.addAndReturnOne(
            OddsHelper.buildSectionHeader(scheme, string, resources.getString(2132027812), function0), mainChildren),
            null, null);

        ClickHandlerFactory listAction = ClickHandlerFactory.create(countedEntriesResult, 1);
        long currentTimeMillis = SpacingFactory.getCurrentTimeMillis();

        // The same timestamp is passed for both time arguments of the list builder.
        mainChildren.add(ScrollListFactory.buildList(ctx, innerBox, listAction, currentTimeMillis, currentTimeMillis));

        Component2 result = new ComponentResult(sectionBox, null, null, null, null, null, null, null, mainChildren, false);
        return result;
    }
}
