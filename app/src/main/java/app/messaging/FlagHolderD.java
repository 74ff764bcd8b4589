/*
 * A node that holds a flag node (read as its flag or flag B, the same field), so each name hands
 * on to the other.
 */
package app.messaging;

public interface FlagHolderD {
	default FlagHolderC2 getFlag() {
		return getFlagB();
	}

	default FlagHolderC2 getFlagB() {
		return getFlag();
	}
}
