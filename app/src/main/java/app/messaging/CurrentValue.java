/*
 * The view of the step a challenge shows now: update moves it to the given item (null once no
 * item is left) and runs next when that step is done.
 */
package app.messaging;

public interface CurrentValue {
    void update(Object item, Runnable next);
}
