/*
 * Holds an ActionHandler and a session with active and visible flags that start false, and four
 * no-argument Kotlin callbacks (onAccept, onCancel, onDismiss and onReset), each null until set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class CallbackState2 {
    public FbUserSession userSession;
    public ActionHandler model;
    public boolean active;
    public boolean visible;
    public Function0 onCancel;
    public Function0 onReset;
    public Function0 onAccept;
    public Function0 onDismiss;
}
