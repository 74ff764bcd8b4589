package app.messaging;

/**
 * What QuicksnapTooltipHelper implements: showHint.
 */
public interface HintCallback {
    void showHint();
}
