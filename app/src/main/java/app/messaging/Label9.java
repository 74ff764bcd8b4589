/*
 * The interface that Label5 implements under the name Label, which the first commit also gives to
 * a class (Label.java); it stands here under its own name.
 */
package app.messaging;

public interface Label9 {
    String getLabelName();
    boolean isVisible();
}
