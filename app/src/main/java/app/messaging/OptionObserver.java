/*
 * An observer of an option, as OptionObserverHolder keeps it.
 */
package app.messaging;

public interface OptionObserver {
}
