/*
 * Each method takes a Kotlin Continuation and returns Object, the shape a suspend function has
 * when seen from Java.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public interface CoroutineRepository {
    Object fetchData(Continuation continuation);

    Object loadByKey(String key, Continuation continuation);

    Object refreshData(Continuation continuation);

    Object saveData(Continuation continuation);
}
