package app.messaging;

/**
 * A button: its id, name, enabled flag and link.
 */
public interface ButtonParent {
    String getId();

    String getName();

    EnabledLeaf getFlag();

    HrefLeaf getHref();
}
