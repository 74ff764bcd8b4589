/*
 * The interface that DigestHolder implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface DigestFunction {
}
