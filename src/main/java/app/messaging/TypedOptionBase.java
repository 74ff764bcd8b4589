/*
 * A model view: TypedOption implements it over a model tree, and Scene.getLayout returns it under
 * this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface TypedOptionBase {
    OptionKind getKind();

    TextNodeCBase getOption();
}
