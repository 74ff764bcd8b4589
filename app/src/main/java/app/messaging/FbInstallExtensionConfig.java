/*
 * Boolean query contract exposing only the no-argument checkVisible method.
 */
package app.messaging;

public interface FbInstallExtensionConfig {
    boolean checkVisible();
}
