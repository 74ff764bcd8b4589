/*
 * The interface that LabelNode9 implements under the name LinkLabel, which the first commit also
 * gives to a class (LinkLabel.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkLabel4 {
    String getSourceUrl();
    String getTargetUrl();
}
