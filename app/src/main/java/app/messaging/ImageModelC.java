/*
 * Returns the image field via a GraphQlTree cast of the runtime, so it fails with
 * ClassCastException for other node types.
 */
package app.messaging;

public final class ImageModelC extends BaseModel2 implements GraphFieldHolderG {
    @Override
    public final GraphQlTreeType getImage() {
        return (GraphQlTreeType) ((GraphQlTree)modelRuntime).getCachedReinterpret(383604343, GraphQlTreeType.class, 1679342960);
    }

    public ImageModelC(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
