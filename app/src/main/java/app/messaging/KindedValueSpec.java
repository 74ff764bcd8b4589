package app.messaging;

/**
 * A key and its value, as KindedValue, PrioritizedKeyValue and SimpleKeyValue hold them.
 */
public interface KindedValueSpec {
    String getKey();

    String getValue();
}
