/*
 * The interface that FlagHolderB3 implements under the name FlagHolderB, which the first commit
 * also gives to an abstract class (FlagHolderB.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagHolderB5 {
    boolean isEnabled();
}
