/*
 * Each holder gets its own set from CoroutineUtils.newSet(), created at construction.
 */
package app.messaging;

public final class StringSetHolderA2 {

    public final java.util.Set set = CoroutineUtils.newSet();
}
