/*
 * A view that CarrierSignalConfigCallback implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface ConfigFetchCallback {
    void onEvent();

    void onConfigResult(OptionContainer2 optionContainer);
}
