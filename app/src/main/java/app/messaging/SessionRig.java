/*
 * Holds the parts of one session rig as plain public fields: two components, the user session,
 * config, scope, a lazy value, a started flag and a completion callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class SessionRig {
    public RigComponent primaryComponent;
    public RigComponent secondaryComponent;
    public FbUserSession userSession;
    public RigConfig config;
    public RigScope scope;
    /**
     * An AtomicBoolean, so a started check and set can be done as one atomic step across threads.
     */
    public AtomicBoolean started;
    public LazyValue4 lazyValue;
    public Function0 onDone;
}
