/*
 * Wraps one PopupWindowBuilder in a public final field fixed at construction.
 */
package app.messaging;

public final class ConfigHolderA implements Marker092 {
    public final PopupWindowBuilder config;

    public ConfigHolderA(PopupWindowBuilder config) {
        this.config = config;
    }
}
