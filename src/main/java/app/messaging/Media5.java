/*
 * Declares only a constructor and adds no accessors of its own.
 */
package app.messaging;

public final class Media5 extends GraphQLTreeNode implements MediaModel {
    public Media5(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
