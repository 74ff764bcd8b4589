/*
 * Single no-argument dismiss call with no return value or failure signal.
 */
package app.messaging;

public interface Dismissable {
    void dismiss();
}
