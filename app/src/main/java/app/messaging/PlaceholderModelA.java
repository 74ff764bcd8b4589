/*
 * Marker-only model that adds no accessors and only implements GraphQlNodeMarker.
 */
package app.messaging;

public final class PlaceholderModelA extends BaseModel2 implements GraphQlNodeMarker {

    public PlaceholderModelA(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

}
