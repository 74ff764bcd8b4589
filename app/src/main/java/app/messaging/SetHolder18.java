/*
 * Holds a Set that CoroutineUtils.newSet creates for each instance.
 */
package app.messaging;

public final class SetHolder18 {
    public final java.util.Set set = CoroutineUtils.newSet();
}
