/*
 * Holds an action dispatcher, two no-argument actions and an enabled flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionHolder6 {

    public ActionDispatcher source;
    public Function0 onStart;
    public Function0 onStop;
    public boolean enabled;
}
