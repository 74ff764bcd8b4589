/*
 * Opens the picker of the data an AI agent may access; DataAccessPickerHolder keeps it.
 */
package app.messaging;

public class DataAccessPicker {
}
