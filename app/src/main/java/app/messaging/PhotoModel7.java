/*
 * The interface that SizeNode9 implements under the name PhotoModel, which the first commit also
 * gives to a class (PhotoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface PhotoModel7 {
    int getWidth();
    int getHeight();
}
