/*
 * SDK 31 and above: takes the raw configuration object that InputConfigWrapper.create is given.
 */
package app.messaging;

public final class InputConfigImplApi31 extends InputConfigImplLegacy {
    public InputConfigImplApi31(Object inputConfig) {
        this.configuration = inputConfig;
    }
}
