/*
 * Boolean query contract exposing only the no-argument checkDirty method.
 */
package app.messaging;

public interface PrivacyConfigSource {
    boolean checkDirty();
}
