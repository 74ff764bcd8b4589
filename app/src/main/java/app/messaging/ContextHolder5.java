/*
 * An invocation source that carries the context of the launch it starts: the request's id, target,
 * request code and timeout that the launch trace logs, the launch mode, the message and thread it
 * was started from, the QPL join id that the intent populators pass on, and its payload.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ContextHolder5 implements InvocationSource {
    public String requestId;
    public String targetName;
    public Integer requestCode;
    /** The trace's timeout in milliseconds; null for none. */
    public Long timeout;
    /** The launch mode: 1 prefers the store, 2 uses only the processed fallback. */
    public Integer value;
    public Message message;
    public ThreadKey threadKey;
    public String qplJoinId;
    public Object payload;
}
