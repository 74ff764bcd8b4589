/*
 * Holds the set from CoroutineErrors.emptySet, fetched once at class load.
 */
package app.messaging;

public abstract class EmptySetConstant {
    public static final java.util.Set value = CoroutineErrors.emptySet();
}
