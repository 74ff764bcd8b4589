/*
 * Buffers a Tigon HTTP response body in memory and completes a coroutine continuation with the
 * status, headers and bytes when the message ends. onResponse records status and headers and can
 * reject early on Content-Length. onBody appends chunks to the shared ByteArrayOutputStream within
 * limits.maxBytes, and onEOM or onError then resumes the continuation. Size failures go through
 * failTooLarge, which stores the first error, cancels the request if its token is known and
 * resumes the continuation with the stored error. The error, token, status and header holders come
 * from the caller and are shared with it.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.tigon.TigonCallbacks;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonRequestToken;
import com.facebook.tigon.TigonXplatService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HatchHostBufferedCallbacks extends TigonCallbacks {
    public final IntBox statusCode;
    public final ObjectRef responseHeaders;
    public final HttpRequest2 limits;
    public final AtomicReference errorRef;
    public final AtomicReference tokenRef;
    public final CancellableContinuation continuation;
    public final ByteArrayOutputStream collected;
    public final TigonXplatService service;

    public HatchHostBufferedCallbacks(final TigonXplatService service, final HttpRequest2 limits, final ByteArrayOutputStream collected, final AtomicReference errorRef, final AtomicReference tokenRef, final IntBox statusCode, final ObjectRef responseHeaders, final CancellableContinuation continuation) {
        super(0);
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
        this.limits = limits;
        this.errorRef = errorRef;
        this.tokenRef = tokenRef;
        this.continuation = continuation;
        this.collected = collected;
        this.service = service;
    }

    /**
     * casSet writes the message only while errorRef is still null, so an earlier error is kept and
     * is the one resumed with. If the token has not been stored yet, nothing is canceled. The
     * isActive check keeps a second call from resuming a continuation that has already completed.
     */
    public static final void failTooLarge(final AtomicReference errorRef, final AtomicReference tokenRef, final CancellableContinuation continuation) {
        AtomicRefUtils.casSet(errorRef, null, CollectionFactory.errorMessage("Hatch host response exceeded limit"));
        final TigonRequestToken tigonRequestToken = (TigonRequestToken)tokenRef.get();
        if (tigonRequestToken != null) {
            tigonRequestToken.cancel();
        }
        if (continuation.isActive()) {
            final Object value = errorRef.get();
            if (value == null) {
                throw Errors.missingValueError();
            }
            ComposeHelpers.resumeWithError((Throwable)value, continuation);
        }
    }

    @Override
    public void onBody(final ByteBuffer body) {
        Preconditions2.checkNotNull(body);
        try {
            // Chunks that arrive after completion or after an error is stored are ignored, but the
            // finally block still releases their buffer.
            if (this.continuation.isActive() && this.errorRef.get() == null) {
                // This is the capacity left before the limit. With maxBytes 1000 and 900 bytes
                // collected, n is 100, so a 150-byte chunk fails the request unless
                // limits.unlimited is set.
                final long n = this.limits.maxBytes - this.collected.size();
                final long n2 = body.remaining();
                if (n2 <= n || this.limits.unlimited) {
                    final byte[] dst = new byte[(int)Math.min(n2, n)];
                    body.get(dst);
                    this.collected.write(dst);
                }
                else {
                    failTooLarge(this.errorRef, this.tokenRef, this.continuation);
                }
            }
        }
        catch (Exception e) {
            failTooLarge(this.errorRef, this.tokenRef, this.continuation);
        }
        finally {
            // The buffer is returned to the service on every path, including ignored and failed
            // chunks.
            this.service.releaseBodyBuffer(body);
        }
    }

    @Override
    public void onEOM(final TigonRequestInfo tigonRequestInfo) {
        final CancellableContinuation continuation = this.continuation;
        // No result is produced once an error is stored, because failTooLarge has already resumed
        // the continuation with it.
        if (continuation.isActive() && this.errorRef.get() == null) {
            final int status = this.statusCode.element;
            final byte[] byteArray = this.collected.toByteArray();
            Preconditions2.checkResultNotNull(byteArray);
            continuation.resumeWith(new ByteSource((Map)this.responseHeaders.element, byteArray, status));
        }
    }

    @Override
    public void onError(final TigonError tigonError, final TigonRequestInfo tigonRequestInfo) {
        final CancellableContinuation continuation = this.continuation;
        // The TigonError is not inspected, so every transport error resumes with the same generic
        // message. Nothing happens if a size failure already completed the continuation.
        if (continuation.isActive()) {
            ComposeHelpers.resumeWithError(CollectionFactory.errorMessage("Hatch host request failed"), continuation);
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
        Number longNumber = null;
        if (entry != null) {
            final String s2 = CollectionFactory.entryValue(entry);
            if (s2 != null) {
                longNumber = LongParser.parseNumber(s2);
            }
        }
        // If there is no Content-Length header, its value is null, or parseNumber returns null,
        // the early check is skipped and onBody enforces the limit.
        if (!this.limits.unlimited && longNumber != null && longNumber.longValue() > this.limits.maxBytes) {
            failTooLarge(this.errorRef, this.tokenRef, this.continuation);
        }
    }
}
