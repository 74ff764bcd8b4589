/*
 * The interface that StatusHolderFields implements under the name StatusHolderModel, which the
 * first commit also gives to a class (StatusHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface StatusHolderModel4 {
    FlagHolderB2 getFlagRefA();
}
