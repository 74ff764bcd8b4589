/*
 * The interface that PairedFactoryProvider implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface FactoryPair {
}
