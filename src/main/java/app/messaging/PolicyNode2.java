/*
 * Combines an optional OptionRefNode and an optional PolicyRefNode, each resolving its value
 * through TypeProviderRegistry. The enabled flag is read by MessagingUtils.readFlag with this node.
 */
package app.messaging;

public final class PolicyNode2 extends GraphQlTree implements Policy {
	public PolicyNode2(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ZoneProvider getOption() {
		return (ZoneProvider) getCachedNullableTree(-184856909, OptionRefNode.class, -1122105468);
	}

	@Override
	public ActionProvider2 getPolicyRef() {
		return (ActionProvider2) getCachedNullableTree(-860066186, PolicyRefNode.class, 1434843134);
	}

	@Override
	public boolean isPolicyEnabled() {
		return MessagingUtils.readFlag(this);
	}
}
