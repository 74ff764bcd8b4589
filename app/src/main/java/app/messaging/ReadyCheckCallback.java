/*
 * One abstract method returning a boolean, so a lambda can implement it.
 */
package app.messaging;

public interface ReadyCheckCallback {
    boolean isReady();
}
