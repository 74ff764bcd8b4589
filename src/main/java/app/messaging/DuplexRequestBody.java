/*
 * Duplex request body bound to a call. Writing stores the sink on the call and, if the call has
 * not started, completes the call's scope with Unit. contentType parses a looked-up media type
 * string and returns null if parsing rejects it.
 */
package app.messaging;

import kotlin.Unit;

public final class DuplexRequestBody extends RequestBody {
    public final CallState2 call;

    public DuplexRequestBody(CallState2 call2) {
        this.call = call2;
    }

    @Override // app.messaging.RequestBody
    public MediaType4 contentType() {
        String type = StringTable10.lookup(39);
        try {
            return MediaType4.parse(type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean isDuplex() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        Preconditions2.checkNotNullParameter(sink);
        CallState2 call2 = this.call;
        call2.sink = sink;
        if (!call2.started.get()) {
            ((ResultSink2) call2.scope).complete(Unit.INSTANCE);
        }
    }
}
