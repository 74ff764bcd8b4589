/*
 * Renders a group of messages as a preview: a header label taken from the first entry, a column
 * with an optional image and one bubble per entry, and a footer showing the last entry's date.
 * items is turned into a derived list inside a numbered section. The header, bubbles and footer
 * all read that derived list, while the emptiness check reads items itself. Each bubble receives
 * its position in the group along with its text and colors.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageHistoryComponent extends BaseComponent {

    public MigColorScheme colorScheme;

    public List items;

    public ComponentBox style;

    @Override
    public Component render(ComponentContext context) {
        ParameterChecks.checkNotNull(context, 0);
        context.startSection(-158314963, 0);
        List sourceItems;
        List immutableList;
        try {
            Object[] objArr = new Object[1];
            sourceItems = this.items;
            objArr[0] = sourceItems;
            immutableList = ComponentFactory2.createList(context, FragmentArgument.getArg(this, 82), objArr);
        } catch (Throwable e) {
            // The section is closed before rethrowing, so a failing list build leaves the
            // context's section nesting balanced.
            context.endSection();
            throw e;
        }
        // An empty items list renders nothing and returns null, so the first and last lookups
        // below run only for a non-empty source.
        if (sourceItems.isEmpty()) {
            return null;
        }
        MessageEntry firstEntry = (MessageEntry) ListUtils2.first(immutableList);
        MessageEntry lastEntry = (MessageEntry) ListUtils2.last(immutableList);
        // The label falls back from primaryText to fallbackText and then to an empty string, so
        // the header text is never null.
        String previewLabel = firstEntry.primaryText;
        if (previewLabel == null) {
            previewLabel = firstEntry.fallbackText;
        }
        if (previewLabel == null) {
            previewLabel = "";
        }
        // This value falls back to fallbackSecondary but may still be null, which is handled where
        // the image is built.
        String previewTimestamp = firstEntry.secondaryText;
        if (previewTimestamp == null) {
            previewTimestamp = firstEntry.fallbackSecondary;
        }
        ComponentBox container = BoxUtils.paddingBottom(this.style, SpacingFactory.getExtraSpacing());
        ArrayList container2 = CollectionFactory.newArrayList();
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        long regularGap = Clock4.gapRegular();
        ComponentBox headerBox = UiHelpers.applyStartLong(baseStyle, regularGap);
        TextComponent5 previewHeader = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, headerBox, TextAlignment.TEXT_START, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.META_1, this.colorScheme, null, null, previewLabel, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        container2.add(previewHeader);
        Alignment3 messageAlignment = Alignment3.FLEX_END;
        long tightGap = Clock4.gapTight();
        ComponentBox messageColumnStyle = SpacingFactory.spacing(baseStyle, tightGap);
        ArrayList messageColumn = CollectionFactory.newArrayList();
        // A non-null value is used as an image URI string, with the request tagged
        // RelatedMessagesSheet. Otherwise an empty box of compact size takes the image's place.
        if (previewTimestamp != null) {
            IconBuilder3 iconBuilder = IconComponent3.createInstance(context);
            ViewHelpers.setUriFromString(iconBuilder, previewTimestamp);
            IconBuilder3.setBuilderOptions(iconBuilder, ImageOptions2.newBuilder());
            iconBuilder.setTag("RelatedMessagesSheet");
            ImageOptions.applyDefaults(iconBuilder);
            ListBuilders.addBuilt(iconBuilder, messageColumn);
        } else {
            messageColumn.add(new ComponentResult(UiFactory.applyLongBits(baseStyle, Clock4.gapCompact()), null, null, null, null, null, null, null, CollectionFactory.newArrayList(), false));
        }
        long smallGap = Clock4.gapSmall();
        ComponentBox messageBubbleContainer = BoxBuilder.stretch(UiHelpers.applyStartLong(baseStyle, smallGap));
        ArrayList messageBubbles = CollectionFactory.newArrayList();
        // lastIndex is the index that gets LAST. For three entries with lastIndex 2, the positions
        // run FIRST, MIDDLE, LAST, and a single entry is always SINGLE.
        int lastIndex = DrawableFactory.getLastIndex(immutableList, 1);
        Iterator it = immutableList.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            MessageEntry entry = (MessageEntry) it.next();
            // The bubble's position in the group decides its corner shape.
            BubblePosition layout = immutableList.size() == 1 ? BubblePosition.SINGLE : index == 0 ? BubblePosition.FIRST : index == lastIndex ? BubblePosition.LAST : BubblePosition.MIDDLE;
            String bubbleText = entry.bodyText;
            if (bubbleText == null) {
                bubbleText = "";
            }
            // The first bubble gets no spacing, and each later one is separated from the previous
            // by tightGap.
            ComponentBox spacingStyle = SpacingFactory.spacing(baseStyle, index > 0 ? tightGap : SpacingFactory.noSpacing());
            DrawableTextComponent bubble = new DrawableTextComponent();
            bubble.text = bubbleText;
            bubble.layout = layout;
            bubble.colorScheme = this.colorScheme;
            bubble.borderStyle = spacingStyle;
            // The loop counter is reassigned from the add call's return value, and the call
            // receives nextIndex.
            index = ViewHelpers.addAndReturnInt(bubble, messageBubbles, nextIndex);
        }
        messageColumn.add(new ComponentResult(messageBubbleContainer, null, null, null, null, null, null, null, messageBubbles, false));
        container2.add(new ColumnComponent(messageColumnStyle, null, null, null, null, messageAlignment, null, null, null, messageColumn, false));
        long lastTimestamp = lastEntry.timestamp;
        // Style 1 is DateFormat.LONG, so the footer shows the last entry's timestamp as a long
        // date in the default locale.
        String formatted = AnimationFinisher.formatTime(DateFormat.getDateInstance(1), lastTimestamp);
        ComponentBox footerBox = AnimationFinisher.withTimeRange(baseStyle, regularGap, smallGap);
        TextComponent5 previewFooter = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, footerBox, TextAlignment.TEXT_START, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.META_1, this.colorScheme, null, null, formatted, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        container2.add(previewFooter);
        return new ComponentResult(container, null, null, null, null, null, null, null, container2, false);
    }
}
