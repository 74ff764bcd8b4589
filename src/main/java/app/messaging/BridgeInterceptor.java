/*
 * Fills in standard HTTP request headers the caller left unset, passes the request down the chain,
 * then adjusts the response. Body headers come from the RequestBody: a known length sets
 * Content-Length and drops Transfer-Encoding, while an unknown length does the reverse with
 * chunked encoding. Cookies flow both ways through the shared cookieJar: they are loaded before
 * sending and stored from response headers afterwards. When this interceptor itself asked for
 * gzip, a gzip-encoded response body is wrapped in a decompressing source and the encoding and
 * length headers are stripped.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BridgeInterceptor implements Interceptor {
    /**
     * Must be set before intercept runs, since it is used without a null check both before and
     * after the request is sent.
     */
    public CookieJar cookieJar;

    @Override
    public Response intercept(Chain chain) {
        Preconditions2.checkParameterIsNotNull(chain, 0);
        Request2 request = chain.request;
        RequestBuilder2 builder = new RequestBuilder2(request);

        RequestBody body = request.body;
        if (body != null) {
            MediaType4 contentType = body.contentType();
            if (contentType != null) {
                builder.header("Content-Type", contentType.toString());
            }

            long contentLength = body.contentLength();
            // A length of -1 means unknown; a 42-byte body gets Content-Length 42, while -1
            // switches to chunked transfer, and the opposing header is removed so the two never
            // coexist.
            if (contentLength != -1L) {
                builder.header("Content-Length", String.valueOf(contentLength));
                builder.headers.removeAll("Transfer-Encoding");
            } else {
                builder.header("Transfer-Encoding", "chunked");
                builder.headers.removeAll("Content-Length");
            }
        }

        // Checks read the original request's headers, not the builder's, so values the caller
        // supplied are left in place.
        if (request.headers.get("Host") == null) {
            builder.header("Host", DelimiterFinder.toHostHeader(request.url, false));
        }

        if (request.headers.get("Connection") == null) {
            builder.header("Connection", "Keep-Alive");
        }

        String headerName = StringTable11.getString(111);
        boolean transparentGzip = false;

        // Gzip is requested only when the caller set neither this header nor Range; the flag
        // records that decompression is this interceptor's job.
        if (request.headers.get(headerName) == null && request.headers.get("Range") == null) {
            transparentGzip = true;
            builder.header(headerName, "gzip");
        }

        HttpUrl httpUrl = request.url;
        List cookies = this.cookieJar.loadForRequest(httpUrl);
        // Cookies are joined as name=value pairs separated by "; ", so a=1 and b=2 give "a=1;
        // b=2"; an empty list adds no Cookie header.
        if (!cookies.isEmpty()) {
            StringBuilder cookieHeader = ObjectFactory.newStringBuilder();
            Iterator<Object> iterator = cookies.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative after int overflow, which is raised as an error.
                if (index < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }

                Cookie cookie = (Cookie) item;
                if (index > 0) {
                    cookieHeader.append("; ");
                }

                cookieHeader.append(cookie.name);
                cookieHeader.append('=');
                cookieHeader.append(cookie.value);
                index = nextIndex;
            }

            builder.header("Cookie", cookieHeader.toString());
        }

        if (request.headers.get("User-Agent") == null) {
            builder.header("User-Agent", "okhttp/4.10.0");
        }

        Response response = chain.proceed(builder.build());
        Headers headers = response.headers;

        // Response cookies reach the jar before any body rewriting happens.
        HttpHeaders.receiveHeaders(this.cookieJar, headers, httpUrl);

        ResponseBuilder responseBuilder = new ResponseBuilder(response);
        // The response reports the caller's original request rather than the one with the added
        // headers.
        responseBuilder.request = request;

        // All three must hold: this interceptor requested gzip, the server answered with gzip
        // (compared case-insensitively), and the response has a body.
        if (transparentGzip
                && "gzip".equalsIgnoreCase(response.header("Content-Encoding", null))
                && HttpHeaders.hasBody(response)) {

            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                BufferedSource2 originalSource = responseBody.source();
                GzipSource gzippedSource = new GzipSource(originalSource);

                HeadersBuilder headersBuilder = headers.newBuilder();
                headersBuilder.removeAll("Content-Encoding");
                // Both headers describe the compressed bytes, which no longer match what the
                // decompressing source yields.
                headersBuilder.removeAll("Content-Length");

                responseBuilder.headers = headersBuilder.build().newBuilder();

                String contentType = response.header("Content-Type", null);

                // The gzip source is wrapped in a SourceBuffer and carried by a MessageState2
                // holding the original Content-Type, which then replaces the response body.
                SourceBuffer sourceBuffer = new SourceBuffer(gzippedSource);
                MessageState2 messageState = new MessageState2();

                messageState.name = contentType;
                messageState.timestamp = -1L;
                messageState.buffer = sourceBuffer;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                responseBuilder.body = messageState;
            }
        }

        // Without gzip handling the response passes through with only its request swapped back to
        // the original.
        return responseBuilder.build();
    }
}
