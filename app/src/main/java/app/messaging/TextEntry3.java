/*
 * The interface that TextNode5 implements under the name TextEntry, which the first commit also
 * gives to an abstract class (TextEntry.java); it stands here under its own name.
 */
package app.messaging;

public interface TextEntry3 {
    String getPrimaryText();
    String getSecondaryText();
    String getDetailText();
}
