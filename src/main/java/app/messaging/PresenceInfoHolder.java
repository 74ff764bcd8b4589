/*
 * Holds presence info, read as a PresenceInfo nested tree and returned as FooterApi.
 */
package app.messaging;

public final class PresenceInfoHolder extends BaseModelWithTree implements PanelApi {
    @Override
    public FooterApi getPresenceInfo() {
        return (FooterApi) getCachedNullableTree(2037647439, PresenceInfo.class, -1183238171);
    }

    public PresenceInfoHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
