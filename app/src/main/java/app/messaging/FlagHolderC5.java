/*
 * The interface that FlagHolderC3 implements under the name FlagHolderC, which the first commit
 * also gives to an abstract class (FlagHolderC.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagHolderC5 {
    boolean isEnabled();
}
