/*
 * The interface that CountedItem6 implements under the name TextModel3, which the first commit
 * also gives to a class (TextModel3.java); it stands here under its own name.
 */
package app.messaging;

public interface TextModel32 {
    String getText();
    int getCount();
}
