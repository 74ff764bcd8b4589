/*
 * Forwards a promo extension log by sending bytes in a POST to a URL through the HTTP executor,
 * then attaching a callback to the result. The bytes sent come from responseBody; requestBody is
 * not sent and is only handed to the callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import org.apache.http.Header;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;

public final class PromoLogForwarder {
    public FbUserSession userSession;
    public LazyValue4 executor;
    public LazyValue4 callbackExecutor;

    public void postLogForward(String url, SuspendFunction2 requestBody, byte[] responseBody) {
        // Null body bytes fail before any request is built.
        Preconditions2.checkNotNullValue(responseBody);
        HttpPost post = new HttpPost(url);
        ByteArrayEntity entity = new ByteArrayEntity(responseBody);
        post.setEntity(entity);
        // Marks the body as form-urlencoded UTF-8 text.
        Header header = new BasicHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        post.setHeader(header);
        ResponseHandler responseHandler = (ResponseHandler) LogForwardResponses.BODY_HANDLER;
        String name = "PromoExtensionLogForward";
        FbUserSession userSession = this.userSession;
        HttpUriRequest request = (HttpUriRequest) post;
        HttpRequestFactory factory = HttpRequestFactoryResult.create(userSession, name, responseHandler, request);
        // Retries are disabled for this request before the factory builds it.
        factory.allowRetry = false;
        HttpRequestFactoryResult result = factory.build();
        // The executor is taken from its lazy holder at call time, and a null future from it fails
        // the check below.
        HttpExecutor httpExecutor = (HttpExecutor) this.executor.getValue();
        ListenableFuture future = httpExecutor.execute(result).future;
        Preconditions2.checkResultNotNull(future);
        LogForwardCallback callback = new LogForwardCallback(url, requestBody);
        Executor cbExecutor = (Executor) this.callbackExecutor.getValue();
        // The callback runs on the separate callback executor and holds the URL and requestBody
        // for its own use.
        FutureCallbacks.addCallback(callback, future, cbExecutor);
    }
}
