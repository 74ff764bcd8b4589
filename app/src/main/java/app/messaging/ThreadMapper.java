/*
 * Returns a MessageThreadInfo computed from ActionParams, Capabilities and an input
 * MessageThreadInfo.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface ThreadMapper {
    MessageThreadInfo transform(ActionParams params, Capabilities capabilities, MessageThreadInfo messageThreadInfo);
}
