/*
 * Exposes banner data by reinterpreting one field as ProjectNode through getCachedReinterpret, and
 * returns it as Project.
 */
package app.messaging;

public final class Banner4 extends GraphQLTreeNode implements BannerModel2 {
    public Banner4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public Project getBannerData() {
        return (Project) getCachedReinterpret(-485812761, ProjectNode.class, -1649242420);
    }
}
