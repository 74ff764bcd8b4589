package app.messaging;

/**
 * Wraps one OptionObserver in a final field that the constructor sets.
 */
public final class OptionObserverHolder {
    public final OptionObserver observer;

    public OptionObserverHolder(OptionObserver optionObserver) {
        this.observer = optionObserver;
    }
}
