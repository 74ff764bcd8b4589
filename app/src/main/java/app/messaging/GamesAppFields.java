/*
 * Describes an app entry without its status: name and description strings plus three link
 * subtrees, each getter delegating to one TreeJNI accessor under its own key.
 */
package app.messaging;

public final class GamesAppFields extends TreeJNI implements GamesAppWithoutStatusModel {
    @Override
    public GamesLinkModel getPrimaryLink() {
        return (GamesLinkModel) super.getCachedNullableTree(264426317, GamesLinkFields.class, 647263550);
    }

    @Override
    public String getAppName() {
        return super.getCachedNullableString(231447402);
    }

    @Override
    public AppLinkWithUriModel getIconLink() {
        return (AppLinkWithUriModel) super.getCachedNullableTree(346045396, AppLinkWithUri.class, 218407404);
    }

    /**
     * Unlike the other two links, this takes no field key, only the target class and an integer:
     * it reads this same tree as AppLinkAlternate.
     */
    @Override
    public AppLinkAlternateModel getAlternateLink() {
        return (AppLinkAlternateModel) super.getCachedTree(AppLinkAlternate.class, -1631954769);
    }

    @Override
    public String getAppDescription() {
        return super.getCachedNullableString(1565793390);
    }

    public GamesAppFields(int i, int[] is) {
        super(i, is);
    }
}
