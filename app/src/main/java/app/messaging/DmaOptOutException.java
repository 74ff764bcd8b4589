package app.messaging;

/** The user opted out under DMA, so the game cannot load. */
public class DmaOptOutException extends RuntimeException {
}
