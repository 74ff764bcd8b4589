/*
 * A SizeSpec whose size is a whole number of pixels, set after it is built (DefaultStateHolder's
 * starting state is one of size 0).
 */
package app.messaging;

public final class IntSizeSpec extends SizeSpec {
}
