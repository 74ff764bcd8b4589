/*
 * The tree model of a hatch approval's result; its callback reads the success flag from it.
 */
package app.messaging;

public final class HatchApprovalResult extends GraphQLTreeNode {
    public HatchApprovalResult(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
