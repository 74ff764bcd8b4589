/*
 * Three no-argument boolean queries, checkCenter, checkLeft and checkRight.
 */
package app.messaging;

public interface IabExtensionsUnificationConfig {
    boolean checkCenter();

    boolean checkLeft();

    boolean checkRight();
}
