/*
 * The interface that FlagHolder68 and FlagHolderNode2 implement under the name FlagHolderModel,
 * which the first commit also gives to a class (FlagHolderModel.java); it stands here under its
 * own name.
 */
package app.messaging;

public interface FlagHolderModel2 {
    Object getFlag();
}
