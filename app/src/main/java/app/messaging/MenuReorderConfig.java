/*
 * Boolean query contract exposing only the no-argument checkAllowed method.
 */
package app.messaging;

public interface MenuReorderConfig {
    boolean checkAllowed();
}
