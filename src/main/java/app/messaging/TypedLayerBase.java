/*
 * A model view: TypedLayer implements it over a model tree. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

public interface TypedLayerBase {
    SeeMoreCtaType getKind();

    TextNodeEBase getLayer();
}
