/*
 * Reads its video node by reinterpreting a field as TextPage, and the cast to VideoNode fails at
 * run time unless that object implements it.
 */
package app.messaging;

public final class VideoHolder5 extends BaseModelWithTree implements VideoHolderType {
    @Override
    public VideoNode getVideoNode() {
        return (VideoNode) getCachedReinterpret(967069227, TextPage.class, 102986400);
    }

    public VideoHolder5(int i, int[] iArr) {
        super(i, iArr);
    }
}
