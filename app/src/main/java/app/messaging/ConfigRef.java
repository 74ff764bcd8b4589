/*
 * Mutable slot for a result handler; neither constructor sets it, so it starts null.
 */
package app.messaging;

public final class ConfigRef {

    public ResultHandler4 config;

    public ConfigRef() {
    }

    public ConfigRef(int i) {
    }
}
