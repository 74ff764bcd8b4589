/*
 * The interface that FlagNode4 implements under the name FlagModel, which the first commit also
 * gives to a class (FlagModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagModel10 {
    boolean isHidden();
}
