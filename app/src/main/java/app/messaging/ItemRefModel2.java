/*
 * The interface that ItemRef4 implements under the name ItemRefModel, which the first commit also
 * gives to a class (ItemRefModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemRefModel2 {
    String getId();
    String getDisplayText();
}
