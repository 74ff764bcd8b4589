/*
 * Exposes banner data by reinterpreting one field as ProjectNode through getCachedReinterpret, and
 * returns it as ProjectModel.
 */
package app.messaging;

public final class Banner4 extends GraphQLTreeNode implements BannerModel2 {
    public Banner4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ProjectModel getBannerData() {
        return (ProjectModel) getCachedReinterpret(-485812761, ProjectNode.class, -1649242420);
    }
}
