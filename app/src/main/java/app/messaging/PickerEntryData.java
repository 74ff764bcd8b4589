package app.messaging;

/**
 * The entry node a picker entry holds (PickerEntry.getEntry). No caller reads a field of it yet.
 */
public interface PickerEntryData extends GraphQlNodeMarker {
}
