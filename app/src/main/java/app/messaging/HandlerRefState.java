/*
 * Holds two AtomicReference fields, two ServiceLocator7 references, a session and a
 * TrayMetaAiDigestLoaderHolder; the atomic holders are plain fields themselves, so each stays null
 * until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerRefState {
    public AtomicReference pendingRef;
    public ServiceLocator7 source;
    public AtomicReference resultRef;
    public ServiceLocator7 secondSource;
    public FbUserSession userSession;
    public TrayMetaAiDigestLoaderHolder handler;
}
