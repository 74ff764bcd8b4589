/*
 * Declares logging calls for message attachments, deliveries, forwards, reactions, send attempts
 * and retries. Most take a SearchSurface, a RowCallbackTarget and an Attachment2, and the boolean
 * shouldTrack query takes those same leading arguments. Setters for per-thread archived, hidden,
 * pending and read values round it out. The ints carry only positional names, so each must be
 * passed in its declared order.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public interface MessageSendTracker {
    void clearLog();

    void flush();

    void logAttachment(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment, int first, int second, int third, int fourth);

    /**
     * Takes five ints and then a long, one more int than logAttachment.
     */
    void logDelivery(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment, int first, int second, int third, int fourth, int fifth, long value);

    void logForward(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment, int first, int second, int third, int fourth, int fifth);

    void logMessageEvent(ThreadKey threadKey, SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment, int first, int second, int third, int fourth, int fifth);

    void logReaction(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Integer first, Integer second, String text);

    void logRetry(long value);

    void logSendAttempt(RowCallbackTarget rowCallbackTarget, String text, String extra, int first, int second, int third, boolean flag);

    void reset();

    boolean shouldTrack(SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, Attachment2 attachment, UserKey userKey, int first, int second, int third, int fourth, int fifth, boolean flag);

    /**
     * The archived, hidden and pending setters share one shape: a long first and the boolean state
     * second.
     */
    void setArchived(long value, boolean archived);

    void setHidden(long value, boolean hidden);

    void setPending(long value, boolean pending);

    void setRead(ThreadKey threadKey, long value);
}
