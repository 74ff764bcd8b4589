package app.messaging;

/** What callers read from ColorRefNode through this type. */
public interface ColorParent {
    NamedLeaf3 getColor();
}
