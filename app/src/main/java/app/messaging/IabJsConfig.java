/*
 * Boolean query contract exposing only the no-argument checkPending method.
 */
package app.messaging;

public interface IabJsConfig {
    boolean checkPending();
}
