/*
 * The interface that FlagHolder67 implements under the name FlagHolderModel, which the first
 * commit also gives to a class (FlagHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagHolderModel4 {
    FlagsModel4 getFlags();
}
