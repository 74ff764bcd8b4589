/*
 * The interface that PhotoWrapper implements under the name PhotoModel, which the first commit
 * also gives to a class (PhotoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface PhotoModel6 {
    String getId();
}
