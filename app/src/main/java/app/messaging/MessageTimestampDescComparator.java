/*
 * Sorts messages newest first by comparing b's timestampMs against a's; both constructors build
 * the same stateless comparator.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

import java.util.Comparator;

public final class MessageTimestampDescComparator implements Comparator {
    public MessageTimestampDescComparator() {
    }

    @Override
    public int compare(Object o, Object o1) {
        Message aMessage = (Message) o;
        Message bMessage = (Message) o1;
        return Long.compare(bMessage.timestampMs, aMessage.timestampMs);
    }

    /**
     * The int argument is ignored, so this gives the same comparator as the no-argument
     * constructor.
     */
    public MessageTimestampDescComparator(int i) {
    }
}
