/*
 * Badge list built by getNodeList over DetailWrapper4 nodes; ProfileNode8 holds it as a child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeList6 extends GraphQlTree implements SourceRefAN {

	public BadgeList6(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getBadges() {
		return getNodeList(2019276272, DetailWrapper4.class);
	}
}
