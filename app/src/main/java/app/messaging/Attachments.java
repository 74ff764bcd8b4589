/*
 * Groups three optional nested nodes. Each getter passes a different field key and concrete class,
 * VideoInfo, TextBlock2 or LinkBlock, to the same nullable lookup and casts the result to its view
 * interface, so any one of them can be read on its own.
 */
package app.messaging;

public final class Attachments extends GraphQlTree implements AttachmentsView {
    public Attachments(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AttachmentsView
    public VideoInfoView getVideo() {
        return (VideoInfoView) getCachedNullableTree(1069376125, VideoInfo.class, -1712765501);
    }

    @Override // X.AttachmentsView
    public TextBlockView getTextBlock() {
        return (TextBlockView) getCachedNullableTree(273808209, TextBlock2.class, -1597192285);
    }

    @Override // X.AttachmentsView
    public LinkBlockView getLink() {
        return (LinkBlockView) getCachedNullableTree(96891546, LinkBlock.class, 1461969993);
    }
}
