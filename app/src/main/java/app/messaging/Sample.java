/*
 * One sample of the series that FloatArrayHolder4 keeps beside its float values; its callers use no members of it.
 */
package app.messaging;

public final class Sample {
}
