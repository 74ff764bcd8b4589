/*
 * Exposes a connection tree whose items are read as a cached list of MediaNode16 trees. Validity
 * is decided by passing this instance to MessagingUtils.readFlag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaConnection extends GraphQlTree implements MediaConnectionLike {

	public MediaConnection(int _index, int[] _fields) {
		super(_index, _fields);
	}

	@Override
	public ImmutableList getItems() {
		return getCachedTreeList(642245790, MediaNode16.class, 1160038154);
	}

	@Override
	public boolean isValid() {
		return MessagingUtils.readFlag(this);
	}
}
