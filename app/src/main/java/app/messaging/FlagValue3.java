/*
 * Wraps a single boolean read with key 1240610283, the same key that ToggleFlag reads.
 */
package app.messaging;

public final class FlagValue3 extends GraphQlTree implements FlagModel4 {

	public FlagValue3(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public boolean isFlagged() {
		return getBooleanValue(1240610283);
	}
}
