/*
 * A node that holds the validation flags (read as the validation flags or code A, the same field),
 * so each name hands on to the other.
 */
package app.messaging;

public interface CodeHolderA {
	default ValidationFlagsApi getValidationFlags() {
		return getCodeA();
	}

	default ValidationFlagsApi getCodeA() {
		return getValidationFlags();
	}
}
