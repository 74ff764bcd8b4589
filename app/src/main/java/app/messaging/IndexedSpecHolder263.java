/*
 * Holds one shared IndexedSpec, created for index 263 when the class loads.
 */
package app.messaging;

public abstract class IndexedSpecHolder263 {
    public static final IndexedSpec constant = IndexedSpec.forIndex(263);
}
