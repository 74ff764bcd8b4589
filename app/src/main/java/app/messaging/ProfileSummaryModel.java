/*
 * Reads a profile's priority and optional photo from its tree, and takes id and name from
 * ContinuationHelper, which is handed the whole model.
 */
package app.messaging;

/**
 * Profile summary with id, name, priority, and photo.
 */
public final class ProfileSummaryModel extends BaseModel2 implements ProfileSummary3 {

    @Override
    public int getPriority() {
        return tree.getIntField(-946020029);
    }

    @Override
    public Addressable getPhoto() {
        // The photo child is optional: a missing tree gives null, not an empty PhotoModel.
        // MediaWrapperModel.getMedia reads the same field id.
        ElementNode node = tree.getTreeField(1782764648);
        Addressable result = null;
        if (node != null) {
            result = new PhotoModel(node);
        }
        return result;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public ProfileSummaryModel(ElementNode node) {
        super(node);
    }
}
