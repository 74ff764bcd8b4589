/*
 * The interface that ActionHolder26 implements under the name ActionHolderModel, which the first
 * commit also gives to a class (ActionHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ActionHolderModel3 {
    ActionUriModel getAction();
}
