/*
 * Option 02 of ChoiceOptionSet (NestedSource.getOption02), as ChoiceOption02 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface getMobileConfigBoolean {
    AutofillDataType getMedia();

    String getValue();
}
