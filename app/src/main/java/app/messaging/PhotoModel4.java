/*
 * Reads one photo field through GraphQlTree.getCachedReinterpret, so the runtime must be a
 * GraphQlTree or the cast throws.
 */
package app.messaging;

public final class PhotoModel4 extends BaseModel2 implements PhotoHolder6 {
    @Override
    public final GraphQlTreeType getPhoto() {
        return (GraphQlTreeType) ((GraphQlTree)modelRuntime).getCachedReinterpret(794436917, GraphQlTreeType.class, -1030923629);
    }

    public PhotoModel4(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
