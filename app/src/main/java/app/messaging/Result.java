/*
 * Callback contract that is handed a ResultValue and returns nothing to its caller.
 */
package app.messaging;

public interface Result {
    void onResult(ResultValue resultValue);
}
