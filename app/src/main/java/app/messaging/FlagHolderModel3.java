/*
 * The interface that FlagHolder69 and FlagNode31 implement under the name FlagHolderModel, which
 * the first commit also gives to a class (FlagHolderModel.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface FlagHolderModel3 {
    boolean isFlagged();
}
