/*
 * Option 12 of ChoiceOptionSet (NestedSource.getOption12), as ChoiceOption12 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalStateWithArgs {
    AutofillDataType getMedia();

    String getValue();
}
