package app.messaging;

/**
 * Wraps one DataAccessPicker in a final field that the constructor assigns.
 */
public final class DataAccessPickerHolder {
    public final DataAccessPicker picker;

    public DataAccessPickerHolder(final DataAccessPicker dataAccessPicker) {
        this.picker = dataAccessPicker;
    }
}
