/*
 * Settings structure of a feed item. It holds an EdgeListNode4 structure, an EntryListNode4
 * gallery and a MapNode child, plus a tagline, a kind enum and a status name. getCachedEnum
 * receives StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default argument for the kind.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StructureNode extends TreeJNode implements StructureInterface {
	public StructureNode(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public EdgeListInterface getStructure() {
		return (EdgeListInterface)super.getCachedNullableTree(591723371, EdgeListNode4.class, -1046863698);
	}

	@Override
	public StoryText getKind() {
		return (StoryText)super.getCachedEnum(-1272961740, StoryText.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getTagline() {
		return super.getCachedNullableString(-1155188896);
	}

	@Override
	public EntryListInterface getGallery() {
		return (EntryListInterface)super.getCachedNullableTree(257497477, EntryListNode4.class, -474402648);
	}

	@Override
	public String getStatusName() {
		// getStatusName passes the shared util instance, a looked-up string and the literal
		// UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getCachedNullableStringDef. The status is returned
		// as a String, while getKind returns a StoryText enum.
		GraphQLStringDefUtil util = GraphQLStringDefUtil.A00();
		return super.getCachedNullableStringDef(535475240, StringTable12.lookupString(379), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", util);
	}

	@Override
	public MapInterface getMap() {
		return (MapInterface)super.getCachedNullableTree(-459057630, MapNode.class, -1707117004);
	}
}
