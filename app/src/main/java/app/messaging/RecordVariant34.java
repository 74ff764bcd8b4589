/*
 * The child node of a TreeModelWithScalarAndChild (getChildOfType).
 */
package app.messaging;

public final class RecordVariant34 extends GraphQlTree {
    public RecordVariant34(int i, int[] data) {
        super(i, data);
    }
}
