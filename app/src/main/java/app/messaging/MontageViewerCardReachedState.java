package app.messaging;

/**
 * How far the story viewer has got with its pending mid card. DEFAULT: no mid card reached.
 */
public enum MontageViewerCardReachedState {
    DEFAULT
}
