/*
 * Option 14 of ChoiceOptionSet (NestedSource.getOption14), as ChoiceOption14 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface minusOneLong {
    AutofillDataType getMedia();

    String getValue();
}
