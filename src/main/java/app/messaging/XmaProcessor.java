/*
 * A view that MessageContentPolicyHandler implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface XmaProcessor {
    MessageThreadInfo transform(BidiWrapper bidiWrapper, Capabilities capabilities, MessageThreadInfo messageThreadInfo);
}
