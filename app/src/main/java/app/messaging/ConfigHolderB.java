/*
 * Wraps one PopupWindowBuilder in a public final field fixed at construction.
 */
package app.messaging;

public final class ConfigHolderB implements Marker102 {
    public final PopupWindowBuilder config;

    public ConfigHolderB(PopupWindowBuilder config) {
        this.config = config;
    }
}
