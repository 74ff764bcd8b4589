package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Objects;

/**
 * A message row of the thread view: the message, the thread it stands in and the text the row
 * shows. Two rows are equal when they show the same message in the same thread with the same text.
 */
public class BottomSheetConfig2 {
    public Message message;
    public ThreadSummary threadSummary;
    public String displayText;
    public boolean showPinnedPrefix;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetConfig2)) {
            return false;
        }
        BottomSheetConfig2 row = (BottomSheetConfig2) other;
        return showPinnedPrefix == row.showPinnedPrefix && Objects.equals(message, row.message)
                && Objects.equals(threadSummary, row.threadSummary) && Objects.equals(displayText, row.displayText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, threadSummary, displayText, showPinnedPrefix);
    }
}
