/*
 * Holds the attachments as a list of AccountEntry stats nodes read from one field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AccountList2 extends GraphQlTree implements AttachmentList5 {
	public AccountList2(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public ImmutableList getAttachments() {
		return getCachedTreeList(-1123976203, AccountEntry.class, -1055058899);
	}
}
