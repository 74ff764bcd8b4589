/*
 * The interface that BooleanFlag4 implements under the name BooleanFlag, which the first commit
 * also gives to a class (BooleanFlag.java); it stands here under its own name.
 */
package app.messaging;

public interface BooleanFlag6 {
    boolean isPreferred();
}
