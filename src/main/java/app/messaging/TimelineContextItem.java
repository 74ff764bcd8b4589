/*
 * Timeline context entry that links to a VideoHolder and an optional AltTextOnly, and carries an
 * info text string.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TimelineContextItem extends GraphQlTree implements InfoHolder2 {
	public TimelineContextItem(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public InfoRefA getInfoA() {
		return (InfoRefA)getLinkedTree(VideoHolder.class, -725911727);
	}

	@Override
	public String getInfoText() {
		// The info text is produced by MessengerUtils.getEnumString from the string-def table,
		// this node, the enum type name and a field key.
		return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(),
				this, "GraphQLTimelineContextListItemType", 1572852947);
	}

	@Override
	public InfoRefB getInfoB() {
		return (InfoRefB)getNestedTreeOrNull(AltTextOnly.class, -1380535147);
	}
}
