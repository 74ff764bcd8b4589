/*
 * The interface that Link13 and Link3 implement under the name LinkModel, which the first commit
 * also gives to a class (LinkModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkModel11 {
    String getUri();
}
