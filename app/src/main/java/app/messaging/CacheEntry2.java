/*
 * An entry of a segment cache that observers watch: onUpdate is called with the entry itself when it
 * changes (VariableObserverTask).
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public class CacheEntry2 {
    public Function1 onUpdate;
}
