/*
 * The interface that CheckNode implements under the name CheckHolder, which the first commit also
 * gives to a class (CheckHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface CheckHolder2 {
    String getCaptionText();
    boolean isChecked();
}
