/*
 * Builders of the strings that toString methods and messages put together: each starts a
 * StringBuilder with a prefix (and a first value after it) or finishes one.
 */
package app.messaging;

public final class StringBuilders {
	private StringBuilders() {
	}

	public static StringBuilder create() {
		return new StringBuilder();
	}

	public static StringBuilder newBuilderEmpty() {
		return new StringBuilder();
	}

	public static StringBuilder create(String prefix) {
		return new StringBuilder(prefix);
	}

	public static StringBuilder startWith(String prefix) {
		return new StringBuilder(prefix);
	}

	public static StringBuilder newBuilderWrapped(String prefix) {
		return new StringBuilder(prefix);
	}

	/** The prefix, then the value. */
	public static StringBuilder newBuilder(String prefix, Object value) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder withString(String prefix, String value) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder newBuilderWithString(String prefix, String value) {
		return new StringBuilder(prefix).append(value);
	}

	/** The prefix, then the value (the value comes first in the arguments). */
	public static StringBuilder withObject(Object value, String prefix) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder startWithObject(Object value, String prefix) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder newBuilderWithObject(Object value, String prefix) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder withInt(int value, String prefix) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder startWithInt(int value, String prefix) {
		return new StringBuilder(prefix).append(value);
	}

	public static StringBuilder newBuilderWithInt(int value, String prefix) {
		return new StringBuilder(prefix).append(value);
	}

	public static String concat(String prefix, Object value) {
		return prefix + value;
	}

	/** What the builder holds, the separator, then the value. */
	public static String appendAndBuild(Object value, String separator, StringBuilder builder) {
		return builder.append(separator).append(value).toString();
	}
}
