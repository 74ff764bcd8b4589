/*
 * The interface that ToggleHolder12 implements under the name ToggleHolderModel, which the first
 * commit also gives to a class (ToggleHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ToggleHolderModel3 {
    ToggleModel getToggle();
}
