/*
 * Implements TagWrapper by returning the TagHolder3 that getHolderTree builds under key 115321756.
 */
package app.messaging;

public final class TagWrapper2 extends GraphQlTree implements TagWrapper5 {
    public TagWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagWrapper
    public TagHolder8 getTagHolder() {
        return (TagHolder8) super.getHolderTree(TagHolder3.class, 115321756);
    }
}
