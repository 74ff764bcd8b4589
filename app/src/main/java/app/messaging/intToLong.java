/*
 * Option 17 of ChoiceOptionSet (NestedSource.getOption17), as ChoiceOption17 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface intToLong {
    AutofillDataType getMedia();

    String getValue();
}
