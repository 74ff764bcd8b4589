/*
 * The interface that RequestKeyCacheMap implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface RequestKey2 {
}
