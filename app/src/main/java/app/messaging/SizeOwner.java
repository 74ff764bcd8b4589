/*
 * Model type that its holders keep by reference; callers read no members of it.
 */
package app.messaging;

public final class SizeOwner {
}
