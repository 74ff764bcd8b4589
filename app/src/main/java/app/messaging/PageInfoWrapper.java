/*
 * Holds one PageInfoFields child under a fixed field key.
 */
package app.messaging;

public final class PageInfoWrapper extends TreeJNI implements PageInfoWrapperModel {
    @Override
    public PageInfoModel getPageInfo() {
        return (PageInfoModel) super.getCachedNullableTree(1850695975, PageInfoFields.class, -1822604258);
    }

    public PageInfoWrapper(int i, int[] is) {
        super(i, is);
    }
}
