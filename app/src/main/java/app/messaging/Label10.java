/*
 * The interface that LabelModel3 implements under the name Label, which the first commit also
 * gives to a class (Label.java); it stands here under its own name.
 */
package app.messaging;

public interface Label10 {
    String getLabel();
    int getSortOrder();
}
