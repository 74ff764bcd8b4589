/*
 * Boolean query contract exposing only the no-argument checkLoaded method.
 */
package app.messaging;

public interface HorizonSharingConfig {
    boolean checkLoaded();
}
