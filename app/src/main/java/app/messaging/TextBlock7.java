/*
 * The interface that TextBlock4 implements under the name TextBlock, which the first commit also
 * gives to an abstract class (TextBlock.java); it stands here under its own name.
 */
package app.messaging;

public interface TextBlock7 {
    String getText();
}
