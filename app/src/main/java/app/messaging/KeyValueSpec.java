package app.messaging;

/**
 * What its implementers give: value, key.
 */
public interface KeyValueSpec {
    String getValue();

    String getKey();
}
