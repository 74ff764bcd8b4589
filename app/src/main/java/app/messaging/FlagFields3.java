/*
 * The interface that FlagModel3 implements under the name FlagFields, which the first commit also
 * gives to a class (FlagFields.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagFields3 {
    boolean isVisible();
}
