/*
 * Tree node that MainRecord.getExtra reads as its EntityListContract; no caller reads a field of it.
 */
package app.messaging;

public final class EntityListModel extends GraphQLTreeNode implements EntityListContract {
    public EntityListModel(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
