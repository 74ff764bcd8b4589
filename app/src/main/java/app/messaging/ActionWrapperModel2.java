/*
 * The interface that ActionWrapper11 implements under the name ActionWrapperModel, which the first
 * commit also gives to a class (ActionWrapperModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionWrapperModel2 {
    ActionModel getAction();
}
