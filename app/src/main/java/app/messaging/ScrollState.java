package app.messaging;

/**
 * The scroll state of a list or sheet, as physics compute it and holders keep it.
 */
public class ScrollState {
}
