/*
 * Empty implementation of ConfigMarker; both constructors ignore their arguments.
 */
package app.messaging;

public final class ConfigStub implements ConfigMarker {
    public ConfigStub() {
    }

    public ConfigStub(int i) {
    }
}
