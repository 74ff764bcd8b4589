/*
 * Provides a secondary-colored BODY_2 subtitle for a message from its SeenCountsV2Data. isSelected
 * decides whether the subtitle applies: the data must exist with a non-null, non-zero count, and
 * the message capabilities must include 140. getLabel then formats that count as a duration
 * string. Because isSelected requires the data, a caller that checks it first never reaches the
 * throw in getLabel.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.jvm.functions.Function0;

public final class MessageSubtitle implements ModelBinder {
    public final Context context;

    public MessageSubtitle(Context context) {
        this.context = context;
    }

    /**
     * A null count returns a fixed string resource; otherwise the count is narrowed to int,
     * formatted by DurationFormatter and put into a second string resource.
     */
    public static final String formatDuration(Context context, SeenCountsV2Data data) {
        Number number = data.count;
        if (number == null) {
            return context.getString(2132026947);
        }
        // The long-to-int cast keeps only the low 32 bits, so counts above Integer.MAX_VALUE wrap
        // around.
        Integer seconds = (int) number.longValue();
        return RuntimeHelpers.getString(context, DurationFormatter.format(ContextHelpers.getResources(context), seconds, 1000, true, true, false), 2132036602);
    }

    @Override
    public final Function0 getAction(ComponentContextRef ref) {
        return null;
    }

    @Override
    public final ComponentBox getTarget(MessageThreadInfo info, boolean threaded) {
        SizeEnum size = SizeEnum.XSMALL;
        ComponentBox target = ComponentBox.EMPTY;
        // Ignores both arguments and returns an empty box sized XSMALL.
        return BoxUtils.boxOf(target, Dimension2.of(size));
    }

    @Override
    public final String getLabel(ComponentContextRef ref) {
        Preconditions2.checkNotNull(ref);
        // The ref must be a FilterItemInput or this cast throws a ClassCastException; isSelected
        // makes the same cast.
        FilterItemInput holder = (FilterItemInput) ref;
        MessageDetails message = holder.details;
        SeenCountsV2Data data = (SeenCountsV2Data) message.getData().getItem(SeenCountsV2Data.KEY);
        if (data == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return formatDuration(this.context, data);
    }

    @Override
    public final TextColor getSection() {
        return TextColor.SECONDARY;
    }

    @Override
    public final TextStyle2 getLayout() {
        return TextStyle2.BODY_2;
    }

    @Override
    public final boolean isSelected(ComponentContextRef ref) {
        boolean shouldShowSubtitle = false;
        FilterItemInput holder = (FilterItemInput) ref;
        MessageDetails message = holder.details;
        SeenCountsV2Data seen = (SeenCountsV2Data) message.getData().getItem(SeenCountsV2Data.KEY);
        if (seen != null) {
            Number number = seen.count;
            if (number != null) {
                long longValue = number.longValue();
                Capabilities capabilities = message.getCapabilities();
                if (capabilities.has(140) && longValue != 0) {
                    shouldShowSubtitle = true;
                }
            }
        }
        return shouldShowSubtitle;
    }
}
