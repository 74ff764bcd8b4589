/*
 * Wraps one WatchPartySideSelector in the final field value, set once by the constructor.
 */
package app.messaging;

public final class WatchPartySideSelectorHolder {

    public final WatchPartySideSelector value;

    public WatchPartySideSelectorHolder(WatchPartySideSelector watchPartySideSelector) {
        this.value = watchPartySideSelector;
    }
}
