/*
 * Rewrites a thread info as message type 17 when it is a ContentSubtype holding an entry for
 * ThreadInfoKey; every other input is returned unchanged. Connection state and capabilities are
 * not read.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class VectorCapabilityTransform implements ThreadMapper {
    public VectorCapabilityTransform() {
    }

    @Override
    public MessageThreadInfo transform(BidiWrapper connectionState, Capabilities capabilities, MessageThreadInfo events) {
        Preconditions2.checkNotNullAt(events, 0);
        ContentSubtype model = events instanceof ContentSubtype ? (ContentSubtype) events : null;
        if (model == null) {
            return events;
        }
        if (model.findByKey(ThreadInfoKey.INSTANCE) == null) {
            return events;
        }
        XmaMessageBuilder xmaBuilder = new XmaMessageBuilder(model);
        xmaBuilder.messageType = 17;
        // A new ContentSubtype is returned rather than the input reference.
        return new ContentSubtype(xmaBuilder);
    }

    public VectorCapabilityTransform(int ignored) {
    }
}
