package app.messaging;

/**
 * Looks up a NamedEntry by its String name through the single method.
 */
public interface NameLookup {
    NamedEntry getByName(String name);
}
