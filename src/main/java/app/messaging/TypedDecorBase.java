/*
 * A model view: TypedDecor implements it over a model tree, and Annotation2.getDecor returns it
 * under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface TypedDecorBase {
    SeeMoreCtaType getKind();

    TextNodeFBase getDecor();
}
