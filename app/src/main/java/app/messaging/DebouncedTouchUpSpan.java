package app.messaging;

/** A touched span whose touch-up is debounced; released is set once the touch-up runs. */
public class DebouncedTouchUpSpan {
    public boolean released;
}
