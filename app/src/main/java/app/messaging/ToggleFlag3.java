/*
 * Single-boolean node reading key 1240610283, identical to FlagValue3 apart from its interface.
 */
package app.messaging;

public final class ToggleFlag3 extends GraphQlTree implements SourceRefR {

	public ToggleFlag3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public boolean isFlagged() {
		return getBooleanValue(1240610283);
	}
}
