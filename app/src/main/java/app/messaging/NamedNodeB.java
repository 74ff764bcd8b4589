package app.messaging;

/**
 * Name-only view whose name is resolved by BooleanStringHelper.getName on this wrapper.
 */
public final class NamedNodeB extends ReactionEntry implements NameHolder6 {

	public NamedNodeB(ElementNode node) {
		super(node);
	}

	@Override
	public String getName() {
		return BooleanStringHelper.getName(this);
	}
}
