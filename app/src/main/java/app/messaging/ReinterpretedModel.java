/*
 * The tree that ReinterpretedNodeG reads one field of its node as (getCachedReinterpret 66691381).
 * Its callers read no field of it.
 */
package app.messaging;

public final class ReinterpretedModel extends GraphQlTree {
    public ReinterpretedModel(int i, int[] values) {
        super(i, values);
    }
}
