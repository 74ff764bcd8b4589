package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActiveCallback {

    /**
     * active starts false and callback null; they are set independently.
     */
    public boolean active;
    public Function0 callback;
}
