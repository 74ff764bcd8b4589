/*
 * Single no-argument void method, suitable as a lambda target.
 */
package app.messaging;

public interface DoneListener2 {
    void onDone();
}
