/*
 * Receives a String, a raw List, a Kotlin Function1 and a long.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface BatchLoader {
    void onBatchLoaded(String str, List list, Function1 function1, long j);
}
