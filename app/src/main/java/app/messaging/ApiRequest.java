/*
 * Carries one API request's endpoint, token, headers, session id, user agent, request id and retry
 * count, along with two contexts, a data connection manager and providers for error, retry,
 * connected and disconnected events.
 */
package app.messaging;

import android.content.Context;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

import java.util.Map;
import java.util.UUID;

public final class ApiRequest {
    public Map headers;
    public int retryCount;
    public Provider4 onError;
    public String endpoint;
    public String token;
    public String sessionId;
    public String userAgent;
    public UUID requestId;
    public Context applicationContext;
    public Provider4 onRetry;
    public Provider4 onDisconnected;
    public Context appContext;
    public Provider4 onConnected;
    public FbDataConnectionManager connectionManager;
}
