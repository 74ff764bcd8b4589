/*
 * Holds thread settings, read as a ThreadSettings4 nested tree and returned as ListInfo.
 */
package app.messaging;

public final class ThreadSettingsHolder2 extends BaseModelWithTree implements AssetApi {
    @Override
    public ListInfo getThreadSettings() {
        return (ListInfo) getCachedNullableTree(-303947094, ThreadSettings4.class, -995253233);
    }

    public ThreadSettingsHolder2(int i, int[] iArr) {
        super(i, iArr);
    }
}
