/*
 * Two boolean callbacks, onFirstState and onSecondState, each taking one flag.
 */
package app.messaging;

public interface BooleanListener22 {
    void onFirstState(boolean z);

    void onSecondState(boolean z);
}
