package app.messaging;

import kotlin.jvm.functions.Function0;

// ─── Callback with Flag ───

/** Title, click callback, and flag */
public final class CallbackFlagHolder {
    /**
     * Nothing here ties enabled to onClick; callers must check it themselves.
     */
    public boolean enabled;
    public Function0 onClick;
    public String title;
}
