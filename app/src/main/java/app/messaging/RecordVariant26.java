/*
 * The typed child that TreeModelWithTypedChildren reads (a story card's info, as StoryCardModel
 * builds it); a GraphQlTree node that adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class RecordVariant26 extends GraphQlTree {
    public RecordVariant26(int i, int[] iArr) {
        super(i, iArr);
    }
}
