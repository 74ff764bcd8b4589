/*
 * Caption record for a media item: three keyed nullable strings, a title child built as
 * TitleNodeB, and a link URL from the inherited keyless getter. The identifier is a plain keyed
 * string here, not the inherited id getter that other nodes use.
 */
package app.messaging;

public final class MediaCaptionNode2 extends TreeWithGraphQL implements ThreadItemMessageUser {
    public MediaCaptionNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ThreadItemMessageUser
    public final String getCaptionA() {
        return getCachedNullableString(-1684815471);
    }

    @Override // app.messaging.ThreadItemMessageUser
    public final String getCaptionB() {
        return getCachedNullableString(1583504483);
    }

    @Override // app.messaging.ThreadItemMessageUser
    public final UserFieldsB getCaptionTitle() {
        return (UserFieldsB) getCachedNullableTree(954925063, TitleNodeB.class, -1057445482);
    }

    @Override // app.messaging.ThreadItemMessageUser
    public final String getCaptionUri() {
        // Keyless, unlike the other string fields in this class, which each name their own key.
        return getCachedLinkUrl();
    }

    @Override // app.messaging.ThreadItemMessageUser
    public final String getIdentifier() {
        return getCachedNullableString(-1618432855);
    }
}
