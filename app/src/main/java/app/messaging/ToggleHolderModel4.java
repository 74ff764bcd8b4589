/*
 * The interface that ToggleHolder10 implements under the name ToggleHolderModel, which the first
 * commit also gives to a class (ToggleHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ToggleHolderModel4 {
    ToggleDataModel getToggleData();
}
