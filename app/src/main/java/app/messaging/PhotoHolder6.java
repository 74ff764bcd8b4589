/*
 * The interface that PhotoModel4 implements under the name PhotoHolder, which the first commit
 * also gives to a class (PhotoHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface PhotoHolder6 {
    GraphQlTreeType getPhoto();
}
