/*
 * The interface that ReferenceNode implements under the name ReferenceModel, which the first
 * commit also gives to a class (ReferenceModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ReferenceModel2 {
    StringEnumModel getNode();
}
