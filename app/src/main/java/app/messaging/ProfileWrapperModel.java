/*
 * Unwraps one level: the primary child tree, if any, becomes a ProfileSummaryModel, and a missing
 * child makes getProfile return null.
 */
package app.messaging;

/**
 * Wrapper for a profile summary.
 */
public final class ProfileWrapperModel extends BaseModel2 implements ProfileWrapper7 {

    @Override
    public ProfileSummary3 getProfile() {
        ElementNode node = getPrimaryTree(this);
        ProfileSummary3 result = null;
        if (node != null) {
            result = new ProfileSummaryModel(node);
        }
        return result;
    }

    public ProfileWrapperModel(ElementNode node) {
        super(node);
    }
}
