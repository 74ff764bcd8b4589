/*
 * Three boolean timing checks plus a long getter for the remaining value.
 */
package app.messaging;

public interface MediaPermissionConfig {
    boolean checkDue();

    boolean checkOverdue();

    boolean checkTimeout();

    long getRemaining();
}
