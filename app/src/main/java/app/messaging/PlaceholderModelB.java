/*
 * Same shape as PlaceholderModelA: it wraps a tree and adds no accessors.
 */
package app.messaging;

public final class PlaceholderModelB extends BaseModel2 implements GraphQlNodeMarker {

    public PlaceholderModelB(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

}
