package app.messaging;

/**
 * Looks up a NamedEntry by its String name through the single method.
 */
public interface NameLookup {
    default NamedEntry getByName(String name) {
        return null;
    }
}
