/*
 * Ends a data class's toString with its last field, an int, and the closing parenthesis.
 */
package app.messaging;

public final class IntTail {
	private IntTail() {
	}

	public static String appendAndClose(StringBuilder builder, int value) {
		return builder.append(value).append(')').toString();
	}

	public static String close(String label, StringBuilder builder, int value) {
		return builder.append(label).append(value).append(')').toString();
	}
}
