package app.messaging;

/**
 * Exposes two enum fields of the wrapped node, a status and an item state.
 */
public final class EnumNodeS extends ReactionEntry implements ItemTreeInterface {
	
	public EnumNodeS(ElementNode node) {
		super(node);
	}
	
	@Override
	public ItemMode getStatus() {
		// Each enum read passes its own type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default.
		return (ItemMode) node.getEnum(-892481550, ItemMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
	
	@Override
	public ItemState getItemState() {
		return (ItemState) node.getEnum(-2079559207, ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
}
