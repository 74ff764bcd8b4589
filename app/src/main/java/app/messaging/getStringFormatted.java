/*
 * Option 21 of ChoiceOptionSet (NestedSource.getOption21), as ChoiceOption21 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface getStringFormatted {
    AutofillDataType getMedia();

    String getValue();
}
