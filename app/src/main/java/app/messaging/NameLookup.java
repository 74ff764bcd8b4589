package app.messaging;

/**
 * Looks up a NamedEntry by its String name through the single method.
 */
public interface NameLookup {
    default NamedEntry getByName(String name) {
        return null;
    }

    /** The value under a name; implementers that give only getByName answer with its entry. */
    default Object lookupByName(String name) {
        return getByName(name);
    }
}
