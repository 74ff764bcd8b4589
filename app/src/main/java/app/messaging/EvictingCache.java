package app.messaging;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EvictingCache {

    public SuspendAction action;
    public Function0 onEmpty;
    /**
     * LinkedHashMap keeps insertion order unless built in access-order mode.
     */
    public LinkedHashMap entries;
    public Function1 onEvict;
}
