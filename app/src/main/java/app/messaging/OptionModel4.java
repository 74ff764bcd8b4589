/*
 * The interface that Option9 implements under the name OptionModel, which the first commit also
 * gives to a class (OptionModel.java); it stands here under its own name.
 */
package app.messaging;

public interface OptionModel4 {
    ToggleHolderModel getToggleHolder();
}
