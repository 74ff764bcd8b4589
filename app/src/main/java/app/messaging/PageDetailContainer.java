/*
 * Root of the detail chain: keyless getCachedRootTree into PageDetailWrapper2, which leads to
 * PageDetailFields.
 */
package app.messaging;

public final class PageDetailContainer extends TreeJNI implements PageDetailContainerModel {
    @Override
    public PageDetailWrapperModel getPageDetailNode() {
        return (PageDetailWrapperModel) super.getCachedRootTree(PageDetailWrapper2.class, -219852917);
    }

    public PageDetailContainer(int i, int[] is) {
        super(i, is);
    }
}
