/*
 * Pairs a name from ContinuationHelper with an optional image child wrapped as ImageRefModel.
 */
package app.messaging;

/**
 * Wrapper for media with name and image reference.
 */
public final class MediaWrapperModel extends BaseModel2 implements Media6 {

    @Override
    public ImageRef getMedia() {
        // Reads the same field id as ProfileSummaryModel.getPhoto; a missing child gives null.
        ElementNode node = tree.getTreeField(1782764648);
        ImageRef result = null;
        if (node != null) {
            result = new ImageRefModel(node);
        }
        return result;
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public MediaWrapperModel(ElementNode node) {
        super(node);
    }
}
