/*
 * Entry point of the profile chain, holding a ProfileSummaryConnection preview read through the
 * cached nullable accessor, which leads on to edges and summary.
 */
package app.messaging;

public final class ProfileConnectionHolder extends GraphQlTree implements PreviewSource {
    public ProfileConnectionHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ProfileSummaryConnectionModel getPreview() {
        return (ProfileSummaryConnectionModel) getCachedNullableTree(2081612743, ProfileSummaryConnection.class, 312325933);
    }
}
