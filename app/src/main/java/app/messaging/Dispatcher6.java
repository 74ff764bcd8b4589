/*
 * Dispatches ThreadActionData2 values and subscribes a Kotlin function along with a MapEntry.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public interface Dispatcher6 {
    void dispatch(ThreadActionData2 threadActionData2);

    void subscribe(Function1 function1, MapEntry mapEntry);
}
