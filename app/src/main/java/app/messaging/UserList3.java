/*
 * User list built by getNodeList over UserRef2 nodes and exposed as SourceRefJ.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class UserList3 extends GraphQlTree implements SourceRefJ {

	public UserList3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getUsers() {
		return getNodeList(-2062337299, UserRef2.class);
	}
}
