/*
 * Option 07 of ChoiceOptionSet (NestedSource.getOption07), as ChoiceOption07 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalArgumentWithArgs {
    AutofillDataType getMedia();

    String getValue();
}
