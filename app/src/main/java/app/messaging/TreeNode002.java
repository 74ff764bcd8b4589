/*
 * Tree node that builds its details on each call by passing itself to
 * CardUpdater.toOperationModel.
 */
package app.messaging;

public final class TreeNode002 extends GraphQlTree implements DetailsHolder6 {
	public TreeNode002(int subtreeType, int[] treeData) {
		super(subtreeType, treeData);
		return;
	}

	@Override
	public GraphQlTreeType getDetails() {
		return CardUpdater.toOperationModel(this);
	}
}
