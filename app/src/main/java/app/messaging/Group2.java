/*
 * Exposes a GraphQlTree node as a Group with a display name, a title string and a bundle built as
 * MetaSourceLink.
 */
package app.messaging;

public final class Group2 extends GraphQlTree implements Group {

    public Group2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }

    @Override
    public String getGroupTitle() {
        // Group title key -1221270899 is shared with Root2.getButtonLabel.
        return getCachedNullableString(-1221270899);
    }

    @Override
    public SpanProvider5 getBundle() {
        // Unlike the keyed getters above, this lookup passes only the class to build and a single
        // key.
        return (SpanProvider5) getRequiredConcreteTree(MetaSourceLink.class, -1947853406);
    }
}
