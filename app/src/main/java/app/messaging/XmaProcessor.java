/*
 * Takes a MessageThreadInfo with a BidiWrapper and Capabilities, and returns a MessageThreadInfo
 * for its caller.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

/**
 * What MessageContentPolicyHandler implements: transform.
 */
public interface XmaProcessor {
    MessageThreadInfo transform(BidiWrapper bidiWrapper, Capabilities capabilities, MessageThreadInfo messageThreadInfo);
}
