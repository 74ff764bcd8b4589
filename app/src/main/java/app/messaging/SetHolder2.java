/*
 * Holds the set returned by CollectionUtils2.newHashSet.
 */
package app.messaging;

public abstract class SetHolder2 {
    public static final java.util.Set set = CollectionUtils2.newHashSet();
}
