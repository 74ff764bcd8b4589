/*
 * Option 09 of ChoiceOptionSet (NestedSource.getOption09), as ChoiceOption09 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalStateIndexed {
    AutofillDataType getMedia();

    String getValue();
}
