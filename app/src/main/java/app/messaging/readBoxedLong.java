/*
 * Option 16 of ChoiceOptionSet (NestedSource.getOption16), as ChoiceOption16 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface readBoxedLong {
    AutofillDataType getMedia();

    String getValue();
}
