package app.messaging;

/**
 * Builds the render info of one item of a section's list: the component that shows the item, set
 * once the section has made it, and the flags the item was created with (0 for a plain item).
 */
public final class ChildBuilder {
    public final int flags;
    public Component2 component;

    public ChildBuilder(int flags) {
        this.flags = flags;
    }
}
