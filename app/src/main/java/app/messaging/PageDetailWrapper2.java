/*
 * Holds one PageDetailFields child under a fixed field key, the middle step of the detail chain.
 */
package app.messaging;

public final class PageDetailWrapper2 extends TreeJNI implements PageDetailWrapperModel {
    @Override
    public PageDetailModel getPageDetail() {
        return (PageDetailModel) super.getCachedNullableTree(-1253235398, PageDetailFields.class, -921267183);
    }

    public PageDetailWrapper2(int i, int[] is) {
        super(i, is);
    }
}
