/*
 * The interface that RequestKeyBCacheMap implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface RequestKeyB {
}
