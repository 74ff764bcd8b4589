/*
 * Typed view over a tree record that exposes a module's header, its list of entries and an enabled
 * flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ModuleNode2 extends GraphQlTree implements Module {
	public ModuleNode2(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public ModuleHeader getHeader() {
		return (ModuleHeader) getCachedNullableTree(1621168187, AnalyticsWrapper.class, 1580861552);
	}

	@Override
	public ImmutableList getEntries() {
		return getCachedTreeList(-552376486, ShareRoot.class, -189377375);
	}

	@Override
	public boolean isEnabled() {
		return getBooleanValue(-220546204);
	}
}
