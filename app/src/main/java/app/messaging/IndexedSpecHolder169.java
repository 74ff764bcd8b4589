/*
 * Holds one shared IndexedSpec, created for index 169 when the class loads.
 */
package app.messaging;

public abstract class IndexedSpecHolder169 {
    public static final IndexedSpec constant = IndexedSpec.forIndex(169);
}
