/*
 * Option 06 of ChoiceOptionSet (NestedSource.getOption06), as ChoiceOption06 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalArgumentFormat5 {
    AutofillDataType getMedia();

    String getValue();
}
