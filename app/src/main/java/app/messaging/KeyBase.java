/*
 * A cache or map key made of a few values; each subclass gives equality and hashing over its own
 * fields.
 */
package app.messaging;

public abstract class KeyBase {
}
