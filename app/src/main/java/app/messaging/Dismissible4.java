/*
 * Single-method contract for anything that can be dismissed by a no-argument call.
 */
package app.messaging;

public interface Dismissible4 {
    void dismiss();
}
