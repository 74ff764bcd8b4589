/*
 * Holds one DataWatcher, fixed by the constructor in a final field.
 */
package app.messaging;

public final class DataWatcherHolder {

    public final DataWatcher value;

    public DataWatcherHolder(final DataWatcher dataWatcher) {
        this.value = dataWatcher;
    }
}
