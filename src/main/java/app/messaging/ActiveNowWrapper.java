/*
 * A view that ActiveNowWrapperModel implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ActiveNowWrapper {
    ActiveNowSuggestion getActiveNow();
}
