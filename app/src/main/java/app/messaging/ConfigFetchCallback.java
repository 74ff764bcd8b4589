package app.messaging;

/**
 * What CarrierSignalConfigCallback implements: onConfigResult, onEvent.
 */
public interface ConfigFetchCallback {
    void onConfigResult(OptionContainer2 optionContainer);

    void onEvent();
}
