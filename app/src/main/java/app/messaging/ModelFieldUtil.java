/*
 * Returns the info of the SendRequest2 stored under REPLY_KEY in the given thread info, or null
 * when that key has no entry.
 */
package app.messaging;

/**
 * Looks up the value attached to a MessageThreadInfo.
 */
public abstract class ModelFieldUtil {

    public static final MessageThreadInfo findAttachedValue(MessageThreadInfo threadInfo) {
        Preconditions2.checkNotNullAt(threadInfo, 0);
        SendRequest2 attachedRequest = (SendRequest2) threadInfo.findByKey(RequestKey.REPLY_KEY);
        return attachedRequest != null ? attachedRequest.info : null;
    }
}
