/*
 * Shows storage usage in three parts: a headline with two formatted sizes, a bordered bar whose
 * segments are weighted by each entry's share of the total, and a legend of entries not available
 * on the device. Entries come from a StorageInfo that LazyProvider4 fetches by
 * storageInfo.storageKey. Its backoffs list is resolved against the context inside one memo scope,
 * and sizes is resolved in a second scope. The bar and legend iterate the resolved list, while the
 * headline sums and the per-segment totals are recomputed from backoffs.getValue().
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("deprecation,unchecked,UnusedDeclaration")
public final class StorageUsageSection extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ThreadManagerViewData storageInfo;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        // The scope is closed in the catch on failure and right after the try on success.
        context.beginMemo(-298322092, 0);
        ThreadManagerViewData viewData;
        List list;
        try {
            viewData = storageInfo;
            list = (List) StateResolver.resolve(((StorageInfo) LazyProvider4.get(viewData.storageKey)).backoffs, context);
        } catch (Throwable th) {
            context.endMemo();
            throw th;
        }

        context.endMemo();
        // An unresolved list becomes empty, so the bar and legend get no children, while the
        // headline still sums backoffs.getValue().
        if (list == null) {
            list = EmptyList2.EMPTY;
        }

        context.beginMemo(-298322091, 0);
        try {
            StateResolver.resolve(((StorageInfo) LazyProvider4.get(viewData.storageKey)).sizes, context);
        } catch (Throwable th) {
            context.endMemo();
            throw th;
        }

        BaseStyle baseStyle = DrawableFactory.createBaseStyle(context);
        ComponentBox componentBox = BoxUtils.boxWithSize(baseStyle, ViewHelpers2.getSpacingForContext(context));
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ComponentBox componentBox2 = ViewHelpers2.withMargin(UiFactory.applyCachedSpacing(baseStyle, context, 2132410430), StringResolver.getPadding(context));
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        ComponentContext2 componentContext2 = context.context;
        Context context2 = componentContext2.applicationContext;
        StorageInfo storageInfo2 = (StorageInfo) LazyProvider4.get(storageInfo.storageKey);
        // Entries available on the device are left out of j. For example, 100 bytes on device and
        // 300 elsewhere give j = 300.
        List excludedAvailability = Collections.singletonList(MediaAvailability.AVAILABLE_ON_DEVICE);
        Iterator it = ResultWrapper.asIterator(storageInfo2.backoffs.getValue());
        long j = 0;
        while (it.hasNext()) {
            BackoffHolder backoff = (BackoffHolder) it.next();
            if (!excludedAvailability.contains(backoff.getAvailability())) {
                j += backoff.size;
            }
        }
        // formatFileSize gives the long localized form of j. formatShortFileSize, used below,
        // gives the short form of j2.
        String formatFileSize = Formatter.formatFileSize(context2, j);
        Iterator it2 = ResultWrapper.asIterator(((StorageInfo) LazyProvider4.get(storageInfo.storageKey)).backoffs.getValue());
        // j2 covers every entry, including on-device ones, so in the example above j2 = 400.
        long j2 = 0;
        while (it2.hasNext()) {
            j2 += ((BackoffHolder) it2.next()).size;
        }

        // A single string resource combines the not-on-device size with the overall total.
        newArrayList2.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxBuilder.boxOf(baseStyle), null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.TITLE_1_EMPHASIZED, colorScheme, null, null, UiFactory.formatCachedPair(context, formatFileSize, Formatter.formatShortFileSize(context2, j2), 2132037757), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        newArrayList.add(new ColumnComponent(componentBox2, null, null, null, null, null, Alignment2.SPACE_BETWEEN, null, null, newArrayList2, false));
        // The border width is half the small rounded corner radius, so a radius of 8 gives a
        // border of 4.
        float radiusValue = ResolvedTheme.fromView(componentContext2).getCornerRadius(CornerKey.ROUNDED_SMALL);
        ComponentBox componentBox3 = BoxUtils.boxWithOffset(UiFactory.applyCachedSpacing(baseStyle, context, 2132410430), ContextHelpers.getCachedSpacing(context, 2132410381));
        BorderDrawableBuilder borderDrawableBuilder = new BorderDrawableBuilder(componentContext2);
        borderDrawableBuilder.setRadius(radiusValue);
        borderDrawableBuilder.setBorder(BorderPosition.ALL, radiusValue / 2.0f);
        ComponentBox withBorder = AnimationFinisher.withBorder(borderDrawableBuilder, componentBox3, BorderPosition.ALL, colorScheme.getSurfaceColor());
        ArrayList newArrayList3 = CollectionFactory.newArrayList();
        // Zero-size entries are skipped, so they produce no bar segment.
        for (BackoffHolder backoffHolder : (List<BackoffHolder>) list) {
            if (backoffHolder.size != 0) {
                float size = backoffHolder.size;
                // The total is re-summed from backoffs.getValue() for each non-zero entry before
                // its share is computed.
                Iterator totalIterator = ResultWrapper.asIterator(((StorageInfo) LazyProvider4.get(storageInfo.storageKey)).backoffs.getValue());
                long total = 0;
                while (totalIterator.hasNext()) {
                    total += ((BackoffHolder) totalIterator.next()).size;
                }
                // Share of the total in percent, at least 1 so small entries stay visible
                float floatValue = size / total * 100.0f;
                // For example, size 5 of a total of 1000 gives 0.5, which is raised to 1.0. Size
                // 250 gives 25.0.
                if (floatValue < 1.0f) {
                    floatValue = 1.0f;
                }

                int colorValue = backoffHolder.getColorValue();
                // The percentage becomes the segment's layout weight, so segments split the bar in
                // proportion to size. Each segment has an empty child list and shows only its
                // entry's colour.
                ComponentBox componentBox4 = BoxUtils.boxWithPadding(BackgroundBuilder.withBackground(BoxUtils.boxWithWeight(baseStyle, floatValue), colorValue), ContextHelpers.getCachedSpacing(context, 2132410414));
                ArrayList newArrayList4 = CollectionFactory.newArrayList();
                newArrayList3.add(new ColumnComponent(componentBox4, null, null, null, null, null, null, null, null, newArrayList4, false));
            }
        }

        newArrayList.add(new ColumnComponent(withBorder, null, null, null, null, null, null, null, null, newArrayList3, false));
        ComponentBox componentBox5 = UiHelpers.withGap(baseStyle, StringResolver.getSpacing(context));
        ArrayList newArrayList5 = CollectionFactory.newArrayList();
        // Legend rows skip on-device entries, matching the first headline sum. Unlike the bar,
        // they keep zero-size entries.
        for (BackoffHolder backoffHolder2 : (List<BackoffHolder>) list) {
            if (backoffHolder2.getAvailability() != MediaAvailability.AVAILABLE_ON_DEVICE) {
                int colorValue2 = backoffHolder2.getColorValue();
                String displayName = backoffHolder2.getDisplayName(context2);
                ComponentBox componentBox6 = BoxUtils.boxWithStart(baseStyle, ViewHelpers2.getSpacingColor(context), Dimension2.ofLong(StringResolver.getDimensionValue(context)));
                ArrayList newArrayList6 = CollectionFactory.newArrayList();
                int largeSpacing = context.resolveDimension(Clock4.getSpacingLarge());
                // Each row starts with items built from the entry's colour and the large spacing
                // resolved through the context, then the entry's display name.
                ListItemHelpers.addBundleItems(ViewHelpers2.withMargin(baseStyle, Clock4.getSpacingXLarge()), newArrayList6, largeSpacing, colorValue2);
                newArrayList6.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_FONT_STYLE, null, BoxBuilder.withBounds(baseStyle, null, 1.0f, null, null), null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, colorScheme, null, null, displayName, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                newArrayList5.add(new ColumnComponent(componentBox6, null, null, null, null, null, null, null, null, newArrayList6, false));
            }
        }

        // The legend is added last, so the order is headline, bar, legend.
        newArrayList.add(new ComponentResult(componentBox5, null, null, null, null, null, null, null, newArrayList5, false));
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, newArrayList, false);
    }
}
