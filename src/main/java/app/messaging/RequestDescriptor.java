/*
 * Builds a debug string for a pending request: Request@, the hash code in hex, an optional
 * coroutine label in brackets, the current bounds and the continuation.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RequestDescriptor extends java.lang.Object {
    public Function0 onBoundsRequest;
    public PendingCall context;

    @Override
    public String toString() {
        ContextCall call = context;
        CoroutineLabel label = (CoroutineLabel) call.getContext().get(CoroutineLabel.KEY);
        String name;
        if (label != null) {
            name = label.label;
        } else {
            name = null;
        }
        StringBuilder builder = CollectionFactory.builderOf("Request@");
        // E.g. hash code 255 with the label load gives Request@ff[load](currentBounds()= followed
        // by the bounds; without a label the brackets are left out.
        String hash = Integer.toString(hashCode(), 16);
        // Printing calls onBoundsRequest each time, so toString runs that function.
        return BrowserHelpers.appendWrapped(call,
                builder.append(hash).append(name != null ? StringUtils.concat("[", name, "](") : "(").append("currentBounds()=")
                .append(onBoundsRequest.invoke()).append(", continuation="));
    }
}
