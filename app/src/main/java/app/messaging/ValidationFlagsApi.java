/*
 * A node with three validation flags (validated, allowed, enabled for payments), read by the tree
 * nodes under these names or as toggles A to C (the same fields), so each name hands on to its
 * pair.
 */
package app.messaging;

public interface ValidationFlagsApi {
	default boolean isToggleA() {
		return isValidated();
	}

	default boolean isValidated() {
		return isToggleA();
	}

	default boolean isToggleB() {
		return isAllowed();
	}

	default boolean isAllowed() {
		return isToggleB();
	}

	default boolean isToggleC() {
		return isEnabledForPayments();
	}

	default boolean isEnabledForPayments() {
		return isToggleC();
	}
}
