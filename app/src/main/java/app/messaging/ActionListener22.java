/*
 * Parameterless void callback contract exposing only the method onTriggered.
 */
package app.messaging;

public interface ActionListener22 {
    void onTriggered();
}
