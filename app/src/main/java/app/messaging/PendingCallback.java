package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PendingCallback {

    /**
     * Null until set; invoking it before assignment throws NullPointerException.
     */
    public Function1 transform;
}
