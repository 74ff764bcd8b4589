/*
 * The interface that LinkText implements under the name LinkTextModel, which the first commit also
 * gives to a class (LinkTextModel.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkTextModel2 {
    String getText();
}
