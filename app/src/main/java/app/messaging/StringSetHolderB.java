/*
 * Each holder owns a distinct set, made by CoroutineUtils.newSet() at construction.
 */
package app.messaging;

public final class StringSetHolderB {

    public final java.util.Set set = CoroutineUtils.newSet();
}
