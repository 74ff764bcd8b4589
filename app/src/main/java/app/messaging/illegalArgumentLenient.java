/*
 * Option 08 of ChoiceOptionSet (NestedSource.getOption08), as ChoiceOption08 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalArgumentLenient {
    AutofillDataType getMedia();

    String getValue();
}
