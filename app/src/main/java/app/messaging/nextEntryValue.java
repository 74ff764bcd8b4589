/*
 * Option 19 of ChoiceOptionSet (NestedSource.getOption19), as ChoiceOption19 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface nextEntryValue {
    AutofillDataType getMedia();

    String getValue();
}
