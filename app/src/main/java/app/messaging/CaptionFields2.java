/*
 * The interface that TextNode18 implements under the name CaptionFields, which the first commit
 * also gives to a class (CaptionFields.java); it stands here under its own name.
 */
package app.messaging;

public interface CaptionFields2 {
    String getCaption();
}
