package app.messaging;

/**
 * An entry of a status list, as ViewUtils2.nextStatusEntry takes it from the list's iterator.
 */
public interface StatusEntry {
}
