/*
 * Option 15 of ChoiceOptionSet (NestedSource.getOption15), as ChoiceOption15 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface zeroLong {
    AutofillDataType getMedia();

    String getValue();
}
