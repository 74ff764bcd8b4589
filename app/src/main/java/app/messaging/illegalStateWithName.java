/*
 * Option 10 of ChoiceOptionSet (NestedSource.getOption10), as ChoiceOption10 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalStateWithName {
    AutofillDataType getMedia();

    String getValue();
}
