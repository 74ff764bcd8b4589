/*
 * Reads a single image field by casting the runtime to GraphQlTree, so it throws
 * ClassCastException on any other node type.
 */
package app.messaging;

public final class ImageModelA extends BaseModel2 implements GraphFieldHolderE {
    @Override
    public final GraphQlTreeType getImage() {
        return (GraphQlTreeType) ((GraphQlTree)modelRuntime).getCachedReinterpret(383604343, GraphQlTreeType.class, 1679342960);
    }

    public ImageModelA(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
