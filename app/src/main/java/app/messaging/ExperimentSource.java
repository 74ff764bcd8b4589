/*
 * Where an internal shortcut takes its experiment values from; the profile shortcut handler is
 * fixed to MobileConfig.
 */
package app.messaging;

public enum ExperimentSource {
    MOBILECONFIG
}
