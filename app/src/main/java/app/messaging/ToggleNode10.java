/*
 * Single-flag node: isEnabled returns the boolean stored under one field key.
 */
package app.messaging;

public final class ToggleNode10 extends TreeJNode implements ToggleInterface {
	public ToggleNode10(int type, int[] fields) {
		super(type, fields, 0);
	}

	@Override
	public boolean isEnabled() {
		return super.getBooleanValue(-1635218214);
	}
}
