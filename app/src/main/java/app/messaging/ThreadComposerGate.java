/*
 * Bundles composer inputs in public mutable fields with no constructor logic: a Bundle, title,
 * count, timestamp, six optional flags, four Kotlin function callbacks, a session, a ThreadKey, a
 * ComposerState, menu callbacks and two ComposerCallbacks. isEnabled returns true without reading
 * any of them.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadComposerGate implements EnabledProvider {
    public Bundle bundle;
    public String title;
    /**
     * Boxed types, so each of these can hold null as well as a value, and all start out null.
     */
    public Integer count;
    public Long timestamp;
    public Boolean flagOne;
    public Boolean flagTwo;
    public Boolean flagThree;
    public Boolean flagFour;
    public Boolean flagFive;
    public Boolean flagSix;
    public Function0 onDismiss;
    public Function1 onSelect;
    public Function1 onChange;
    public Function1 onError;
    public FbUserSession session;
    public ThreadKey threadKey;
    public ComposerState state;
    public ChatHeadsMenuHelper callbacks;
    public ComposerCallback callbackOne;
    public ComposerCallback callbackTwo;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
