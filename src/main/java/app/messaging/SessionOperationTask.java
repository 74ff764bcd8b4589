/*
 * Sends one request through the RequestService held by the SessionHolder4 in holder, passing the
 * stored session, params, extra params and payload, with null as the second argument, and returns
 * the service's result. kind is stored but call() does not read it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Callable;

public final class SessionOperationTask implements Callable {
    public final int kind;
    public final Object session;
    public final Object params;
    public final Object payload;
    public final Object extraParams;
    public final Object holder;

    /**
     * Arguments arrive as kind, session, holder, payload, params, extraParams; each is kept in its
     * same-named field.
     */
    public SessionOperationTask(int kind, Object session, Object holder, Object payload, Object params, Object extraParams) {
        this.kind = kind;
        this.session = session;
        this.params = params;
        this.payload = payload;
        this.extraParams = extraParams;
        this.holder = holder;
    }

    @Override
    public Object call() {
        RequestService requestService = ((SessionHolder4) this.holder).requestService;
        FbUserSession fbUserSession = (FbUserSession) this.session;
        RequestParams requestParams = (RequestParams) this.params;
        Object payload = this.payload;
        return requestService.execute(fbUserSession, null, requestParams, (ExtraParams) this.extraParams, payload);
    }
}
