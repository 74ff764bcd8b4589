/*
 * Root of the paging chain, read with keyless getCachedRootTree into PageInfoWrapper and then
 * PageInfoFields.
 */
package app.messaging;

public final class PageInfoContainer extends TreeJNI implements PageInfoContainerModel {
    @Override
    public PageInfoWrapperModel getPageInfoNode() {
        return (PageInfoWrapperModel) super.getCachedRootTree(PageInfoWrapper.class, -880672893);
    }

    public PageInfoContainer(int i, int[] is) {
        super(i, is);
    }
}
