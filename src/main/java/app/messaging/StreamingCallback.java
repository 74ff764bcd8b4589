/*
 * Bridges an asynchronous HTTP call to the optional listeners held in a shared CallState2:
 * onHeaders, onData, onComplete and onError. A response first yields a case-insensitive header map
 * for onHeaders; only status 200 then streams the body in reads of up to 65536 bytes to onData,
 * followed by onComplete. The canceled flag is checked before each callback and each read, so
 * cancelling stops both delivery and reading. The response is closed on every path.
 */
package app.messaging;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StreamingCallback implements Callback3 {
    public final CallState2 state;

    public StreamingCallback(CallState2 state) {
        this.state = state;
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        Preconditions2.checkNotNull(e);
        // When the scope is no longer active, the failure goes to the scope instead of onError.
        if (!this.state.scope.isActive()) {
            this.state.scope.fail(e);
        } else if (!this.state.canceled.get() && this.state.onError != null) {
            this.state.onError.invoke(e);
        }
    }

    @Override
    public void onResponse(Call2 call, final Response response) {
        Preconditions2.checkNotNull(response);
        final int statusCode = response.code;
        final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Headers responseHeaders = response.headers;
        // namesAndValues alternates name and value, so pair i sits at 2i and 2i+1; names are
        // lowercased and repeated headers collect into one list, so two Set-Cookie lines give a
        // two-element list.
        for (int i = 0; i < responseHeaders.namesAndValues.length / 2; i++) {
            String name = StringHelpers.lowercase(responseHeaders.namesAndValues[i * 2]);
            List<String> values = headers.get(name);
            if (values == null) {
                values = ObjectFactory.newArrayList(2);
                headers.put(name, values);
            }
            values.add(responseHeaders.namesAndValues[i * 2 + 1]);
        }

        // Notify headers
        if (!this.state.canceled.get() && this.state.onHeaders != null) {
            this.state.onHeaders.invoke(statusCode, headers);
        }

        // Stream body if success
        if (statusCode == 200) {
            try {
                final BufferedSource source = response.body.source();
                final ByteBuffer2 buffer = new ByteBuffer2(0);

                // Reading stops at end of stream, signalled by -1, or as soon as the call is
                // cancelled; empty chunks are not passed to onData.
                while (!this.state.canceled.get() && source.read(buffer, 65536L) != -1L) {
                    final byte[] chunk = buffer.readByteArray();
                    if (chunk.length != 0 && !this.state.canceled.get() && this.state.onData != null) {
                        this.state.onData.invoke(chunk);
                    }
                }

                if (!this.state.canceled.get() && this.state.onComplete != null) {
                    this.state.onComplete.invoke();
                }
            } catch (IOException e) {
                // A read error after the headers were delivered goes to onError instead of
                // onComplete; the finally block still closes the response.
                if (!this.state.canceled.get() && this.state.onError != null) {
                    this.state.onError.invoke(e);
                }
            } finally {
                response.close();
            }
        } else {
            // Non-200 responses get headers only; their body is never read and neither onData nor
            // onComplete runs.
            response.close();
        }
    }
}
