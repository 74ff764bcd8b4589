/*
 * Writes a TransitionSpec onto a node's style in applyTo, merging it with any transition data
 * already there. Equality and hashing use the spec alone, so items built from equal specs are
 * equal.
 */
package app.messaging;

public final class TransitionStyleItem implements StyleItem3 {
    public final TransitionSpec spec;
    public final TransitionStyleItemValue value;
    public final TransitionTag tag;
    public TransitionStyleItem(TransitionSpec spec) {
        this.spec = spec;
        this.value = new TransitionStyleItemValue(spec);
        this.tag = TransitionTags.TRANSITION;
    }
    @Override
    public void applyTo(Node4 node, ComponentContext context) {
        // Read before the check but stored on the node only after it, so a throw leaves the node
        // untouched.
        boolean readTrackingEnabled = RuntimeHelpers.isStateTracked(context, node);
        // A spec with reflow and a WIDTH or HEIGHT value is rejected unless ReadTrackingConfig is
        // enabled for this context.
        if (spec.hasSizeOrBounds() && !ReadTrackingConfig.isEnabled(context)) {
            throw CollectionFactory.illegalState("Style.transition { size(reflow = true) / bounds(reflow = true) } requires state read tracking (ComponentsConfiguration.enableStateReadTracking) to be enabled.");
        }
        StyleTransitionData data = new StyleTransitionData(spec);
        node.stateReadsEnabled = readTrackingEnabled;
        NodeStyle style = Node4.getStyle(node);
        style.dirtyFlags |= 0x00100000;
        StyleTransitionData existing = style.transformMatrix;
        // The first item sets the data; each later one is merged in as the second argument of
        // merge.
        style.transformMatrix = (existing == null) ? data : existing.merge(data);
    }

    @Override
    public int hashCode() { return spec.hashCode(); }
    @Override
    public String toString() { return MessagingUtils2.formatWithParen("TransitionStyleItem(spec=", spec); }

    @Override
    public boolean equals(Object other) { return this == other ||
            (other instanceof TransitionStyleItem && spec.equals(((TransitionStyleItem)other).spec)); }
}
