package app.messaging;

import kotlin.jvm.functions.Function1;

public final class NamedKeySetCallback {

    /**
     * Raw Set keys; callback takes one argument; all start null.
     */
    public Function1 callback;
    public java.util.Set keys;
    public String name;
}
