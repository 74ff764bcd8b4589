/*
 * The interface that Tag5 implements under the name TagModel, which the first commit also gives to
 * a class (TagModel.java); it stands here under its own name.
 */
package app.messaging;

public interface TagModel2 {
    String getHash();
}
