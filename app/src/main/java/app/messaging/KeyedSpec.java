package app.messaging;

/**
 * A spec that declares the keys it reads; its implementations hold them in a static keys set.
 */
public interface KeyedSpec {
}
