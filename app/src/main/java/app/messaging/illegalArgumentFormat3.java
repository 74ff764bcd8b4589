/*
 * Option 05 of ChoiceOptionSet (NestedSource.getOption05), as ChoiceOption05 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalArgumentFormat3 {
    AutofillDataType getMedia();

    String getValue();
}
