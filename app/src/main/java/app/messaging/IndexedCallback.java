package app.messaging;

import kotlin.jvm.functions.Function1;

/** Callback with an index */
public final class IndexedCallback {
    /**
     * index defaults to 0, which cannot be told apart from unset.
     */
    public int index;
    public Function1 callback;
}
