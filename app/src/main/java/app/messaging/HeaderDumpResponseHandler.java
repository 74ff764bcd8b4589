/*
 * Turns an HTTP response into a holder of status code, header dump and body text. The body is read
 * as UTF-8, or left empty when there is no entity or no text. Headers are flattened into
 * name:value lines, and a missing status line gives code 0. One shared INSTANCE serves all calls,
 * since the handler keeps no state.
 */
package app.messaging;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

import redex.$StoreFenceHelper;

public final class HeaderDumpResponseHandler implements ResponseHandler<IntTwoStringsHolderB> {
    public static final HeaderDumpResponseHandler INSTANCE = new HeaderDumpResponseHandler(0);

    public HeaderDumpResponseHandler() {
    }

    @Override // org.apache.http.client.ResponseHandler
    public final IntTwoStringsHolderB handleResponse(HttpResponse httpResponse) throws IOException {
        HttpEntity entity = httpResponse.getEntity();
        // Defaults to empty so the result never carries a null body.
        String str = "";
        if (entity != null) {
            // Reading the entity consumes its stream, so this handler should be the only reader of
            // the body.
            String text = EntityUtils.toString(entity, "UTF-8");
            if (text != null) {
                str = text;
            }
        }
        StringBuilder newStringBuilder2 = CollectionFactory.newStringBuilder();
        // Each header becomes one line. For example, headers A: 1 and B: 2 produce "A:1\nB:2\n",
        // with a trailing newline after the last header.
        for (Header header : httpResponse.getAllHeaders()) {
            newStringBuilder2.append(header.getName());
            newStringBuilder2.append(":");
            newStringBuilder2.append(header.getValue());
            newStringBuilder2.append("\n");
        }
        StatusLine statusLine = httpResponse.getStatusLine();
        // Uses 0 when the response has no status line.
        int i = statusLine != null ? statusLine.getStatusCode() : 0;
        String str2 = newStringBuilder2.toString();
        IntTwoStringsHolderB result = new IntTwoStringsHolderB();
        result.value = i;
        result.first = str2;
        result.second = str;
        // store fence before the new object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public HeaderDumpResponseHandler(int i) {
    }
}
