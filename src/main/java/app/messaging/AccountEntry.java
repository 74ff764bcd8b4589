/*
 * Stats entry holding the views, likes and comments labels as nullable strings, a shares label
 * from an enum string lookup, and an item count.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AccountEntry extends GraphQlTree implements ItemStats {
	public AccountEntry(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public String getViewsLabel() {
		return getCachedNullableString(-821242276);
	}

	@Override
	public String getLikesLabel() {
		return getCachedNullableString(1060304780);
	}

	@Override
	public String getSharesLabel() {
		// Built by MessengerUtils.getEnumString from the string-def table, this node, the
		// account-type enum name and a field key.
		return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(),
				this, "GraphQLMAEntAccountType", 1874684019);
	}

	@Override
	public String getCommentsLabel() {
		return getCachedNullableString(1825632156);
	}

	@Override
	public boolean isCountable() {
		return hasFieldValue(-1966910237);
	}

	@Override
	public int getItemCount() {
		return getIntValue(-1966910237);
	}
}
