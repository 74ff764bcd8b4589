/*
 * Top of the container, page and actor chain; the page container child comes from getTreeField
 * rather than getCachedNullableTree.
 */
package app.messaging;

public final class ContainerNode13 extends GraphQlTree implements ContainerNodeApi {
    public ContainerNode13(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PageContainerApi getPageContainer() {
        return (PageContainerApi) getTreeField(PageContainerNode.class, -806646900);
    }
}
