/*
 * The interface that Counter4 implements under the name Counter, which the first commit also gives
 * to a class (Counter.java); it stands here under its own name.
 */
package app.messaging;

public interface Counter9 {
    int getRetryCount();
    boolean isEnabled();
}
