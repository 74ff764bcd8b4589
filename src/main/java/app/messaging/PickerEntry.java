package app.messaging;

/**
 * Entry node that exposes PickerEntryData through getEntry.
 */
public interface PickerEntry extends GraphQlNodeMarker {
    PickerEntryData getEntry();
}
