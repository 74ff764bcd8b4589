/*
 * The interface that ValueHolder19 implements under the name TextAction, which the first commit
 * also gives to a class (TextAction.java); it stands here under its own name.
 */
package app.messaging;

public interface TextAction2 {
}
