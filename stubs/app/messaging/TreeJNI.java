/*
 * Stand-in for a base of the GraphQL runtime's generated tree models (TreeJNI), which can't be had.
 * It reads like GraphQlTree.
 */
package app.messaging;

public class TreeJNI extends GraphQlTree {
    public TreeJNI(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public TreeJNI(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }
}
