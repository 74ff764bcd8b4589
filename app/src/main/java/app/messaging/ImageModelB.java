/*
 * Reads one image field through GraphQlTree.getCachedReinterpret, and the runtime must be a
 * GraphQlTree or the cast throws.
 */
package app.messaging;

public final class ImageModelB extends BaseModel2 implements GraphFieldHolderF {
    @Override
    public final GraphQlTreeType getImage() {
        return (GraphQlTreeType) ((GraphQlTree)modelRuntime).getCachedReinterpret(383604343, GraphQlTreeType.class, 1679342960);
    }

    public ImageModelB(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
