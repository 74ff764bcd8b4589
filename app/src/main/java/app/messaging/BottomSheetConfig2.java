package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.List;
import java.util.Objects;

/**
 * A message row of the thread view: the message, the thread it stands in, the text the row shows and
 * the row's state (outbound, active, the message's state flags, its place in a group of
 * messages). Rows with the same values are equal. It is the MessageSettings that a row's
 * listeners, decorations and menus are given, with the row's other values.
 */
public class BottomSheetConfig2 extends MessageSettings {
    public ThreadSummary threadSummary;
    public String displayText;
    public boolean showPinnedPrefix;
    public boolean isOutbound;
    public boolean isActive;
    public Integer stateFlags;
    public Integer groupPosition;
    /** The messages of the group that the row stands for; ThreadListItemsSource hands them on. */
    public List messages;
    public ComponentContextRef contextRef;
    /** The attachments of the row's message, in order. */
    public List attachments;
    public RenderParams renderParams;
    /** The time of the delivery status the row shows. */
    public Long statusTimestamp;
    public boolean hidden;
    /** Whether the delivery status shows for the first send status, and for the pending ones. */
    public boolean showForDefault;
    public boolean showForPending;
    public String pillText;
    public String teaserKey;
    public boolean hasPadding;
    public boolean alignEnd;
    public boolean isLocked;
    public boolean isPendingReview;
    public boolean spamFlagged;
    public boolean businessFeedbackEligible;
    public boolean isBusinessResponse;
    public boolean isPrivate;
    public boolean isDirect;
    /** Compared with LazyMode.FULL and LazyMode.TAKE_DOWN_MODE by the decorations. */
    public Integer lazyMode;
    public Integer takeDownMode;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetConfig2)) {
            return false;
        }
        BottomSheetConfig2 row = (BottomSheetConfig2) other;
        return showPinnedPrefix == row.showPinnedPrefix && isOutbound == row.isOutbound && isActive == row.isActive
                && Objects.equals(stateFlags, row.stateFlags) && Objects.equals(groupPosition, row.groupPosition)
                && Objects.equals(message, row.message)
                && Objects.equals(threadSummary, row.threadSummary) && Objects.equals(displayText, row.displayText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, threadSummary, displayText, showPinnedPrefix, isOutbound, isActive, stateFlags, groupPosition);
    }
}
