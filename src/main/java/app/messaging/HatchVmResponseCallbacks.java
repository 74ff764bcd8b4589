/*
 * Streams a Tigon HTTP response body into a caller-supplied OutputStream, counting bytes against
 * limits.maxBytes, and completes a coroutine continuation with the status and headers when the
 * message ends. Errors found in onResponse or onBody are only recorded in errorRef, and the
 * request is canceled. The continuation is resumed later, by onEOM or onError, with the recorded
 * error. Both terminal callbacks first remove the request token from the owning session's active
 * requests. The status, header, byte-count and error holders are shared with the caller, and
 * errorRef is a plain reference rather than an atomic one.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonRequestToken;
import com.meta.hatch.network.HatchVmHttpClient;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HatchVmResponseCallbacks extends TigonCallbacks {
    public final IntBox statusCode;
    public final ObjectRef responseHeaders;
    public final HttpRequest3 limits;
    public final ObjectRef errorRef;
    public final AtomicReference tokenRef;
    public final boolean allowAnyStatus;
    public final CancellableContinuation continuation;
    public final LongRef bytesRead;
    public final OutputStream output;
    public final HatchVmHttpClient client;
    public final GatewaySession owner;

    public HatchVmResponseCallbacks(final GatewaySession owner, final HatchVmHttpClient client, final HttpRequest3 limits, final OutputStream output, final AtomicReference tokenRef, final IntBox statusCode, final LongRef bytesRead, final ObjectRef responseHeaders, final ObjectRef errorRef, final CancellableContinuation continuation, final boolean allowAnyStatus) {
        super(0);
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
        this.limits = limits;
        this.errorRef = errorRef;
        this.tokenRef = tokenRef;
        this.allowAnyStatus = allowAnyStatus;
        this.continuation = continuation;
        this.bytesRead = bytesRead;
        this.output = output;
        this.client = client;
        this.owner = owner;
    }

    @Override
    public void onBody(final ByteBuffer body) {
        Preconditions2.checkNotNull(body);
        try {
            // Once an error is recorded, later chunks are dropped, but their buffers are still
            // released in finally.
            if (this.errorRef.element != null) {
                return;
            }
            // Bodies of non-2xx responses are dropped unless any status is accepted
            if (this.allowAnyStatus || (200 <= this.statusCode.element && this.statusCode.element < 300)) {
                if (!this.continuation.isActive()) {
                    return;
                }
                final long n = body.remaining();
                // The allowance is maxBytes minus bytesRead. With maxBytes 1000 and 900 bytes
                // read, a 150-byte chunk throws, while a 100-byte chunk is written and brings
                // bytesRead to exactly 1000.
                if (n > this.limits.maxBytes - this.bytesRead.element) {
                    throw HttpError.create("hatch.response_too_large");
                }
                final byte[] dst = new byte[(int)n];
                body.get(dst);
                this.output.write(dst);
                final LongRef j = this.bytesRead;
                j.element += n;
            }
        }
        catch (Exception e) {
            // Any exception, including the size error above or an OutputStream failure, is
            // recorded and the request is canceled. Resuming the continuation is left to onEOM or
            // onError.
            this.errorRef.element = e;
            final TigonRequestToken tigonRequestToken = (TigonRequestToken)this.tokenRef.get();
            if (tigonRequestToken != null) {
                tigonRequestToken.cancel();
            }
        }
        finally {
            // The buffer is released through the client's transport on every path, including
            // dropped and failed chunks.
            this.client.transport.tigon.releaseBodyBuffer(body);
        }
    }

    @Override
    public void onEOM(final TigonRequestInfo tigonRequestInfo) {
        // The finished request is removed from the session's active requests before resuming. A
        // null token means there is nothing to remove.
        final Object value = this.tokenRef.get();
        if (value != null) {
            this.owner.activeRequests.remove(value);
        }
        final CancellableContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            final Throwable throwable = (Throwable)this.errorRef.element;
            if (throwable != null) {
                ComposeHelpers.resumeWithError(throwable, continuation);
                return;
            }
            // On success the response carries an empty byte array, because the body was already
            // written to output. When the owner's disconnect flag is on, a hatch.disconnected
            // error is resumed instead.
            final Object o = this.owner.flags.isDisconnectEnabled() ? MessagingHelpers2.wrapError(new HttpError((String)null, (Integer)null, "hatch.disconnected", null, null)) : new HttpResponse2((Map)this.responseHeaders.element, new byte[0], this.statusCode.element);
            continuation.resumeWith(o);
        }
    }

    @Override
    public void onError(final TigonError tigonError, final TigonRequestInfo tigonRequestInfo) {
        final Object value = this.tokenRef.get();
        if (value != null) {
            this.owner.activeRequests.remove(value);
        }
        final CancellableContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            Throwable throwable;
            if ((throwable = (Throwable)this.errorRef.element) == null) {
                // Without a recorded error, a transport-failure HttpError is built carrying the
                // status holder's value, which was set by onResponse if that ran.
                throwable = new HttpError((String)null, this.statusCode.element, "hatch.http_transport_failed", null, null);
            }
            ComposeHelpers.resumeWithError(throwable, continuation);
        }
    }

    @Override
    public void onResponse(final TigonResponse tigonResponse) {
        Preconditions2.checkNotNull(tigonResponse);
        this.statusCode.element = tigonResponse.statusCode;
        this.responseHeaders.element = tigonResponse.headers;
        // Look for a Content-Length header to reject oversized responses early
        final Iterator iterator = CollectionFactory.entryIterator(tigonResponse.headers);
        Object next;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            // next is cleared before each hasNext test, so after a full pass with no match it is
            // null rather than the last header.
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator.next();
            final String s = CollectionFactory.entryKey((Map.Entry)next);
            if (s != null && s.equalsIgnoreCase("Content-Length")) {
                break;
            }
        }
        final Map.Entry<String, String> entry = (Map.Entry<String, String>)next;
        if (entry != null) {
            final String s2 = CollectionFactory.entryValue(entry);
            if (s2 != null) {
                final Number longNumber = LongParser.parseNumber(s2);
                // A declared length above maxBytes records hatch.response_too_large and cancels
                // the request without resuming. onEOM or onError later reports the error.
                if (longNumber != null && longNumber.longValue() > this.limits.maxBytes) {
                    this.errorRef.element = new HttpError((String)null, (Integer)null, "hatch.response_too_large", null, null);
                    final TigonRequestToken tigonRequestToken = (TigonRequestToken)this.tokenRef.get();
                    if (tigonRequestToken != null) {
                        tigonRequestToken.cancel();
                    }
                }
            }
        }
    }
}
