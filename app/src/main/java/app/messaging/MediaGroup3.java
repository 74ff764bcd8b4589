/*
 * Group node with two child lists and a display name: AuthorWrapper items come from
 * getCachedTreeList, and LinkWrapper10 items come from getSubtreeList, which takes no second key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaGroup3 extends GraphQlTree implements ListHolder62 {

	public MediaGroup3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getItemsA() {
		return getCachedTreeList(703796794, AuthorWrapper.class, -1880454441);
	}

	@Override
	public ImmutableList getItemsB() {
		return getSubtreeList(-1380412789, LinkWrapper10.class);
	}

	@Override
	public String getDisplayName3() {
		return getDisplayNameString();
	}
}
