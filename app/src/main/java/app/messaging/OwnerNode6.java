/*
 * Owner node with a name, a LinkTarget2 child read by getLinkedTree, and a UserList3 child read by
 * getCachedNullableTree.
 */
package app.messaging;

public final class OwnerNode6 extends GraphQlTree implements NamedHolder22 {

	public OwnerNode6(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public SourceRefI getSourceI() {
		return (SourceRefI) getLinkedTree(LinkTarget2.class, -672920215);
	}

	@Override
	public SourceRefJ getSourceJ() {
		return (SourceRefJ) getCachedNullableTree(-47747331, UserList3.class, -312227633);
	}

	@Override
	public String getName() {
		return getNameString();
	}
}
