/*
 * A source of values read by their index (ThreadSettingsHelpers.forwardValueAt hands the value at
 * an index on to a ValueSink).
 */
package app.messaging;

public interface IndexedSource {
    Object valueAt(int index);
}
