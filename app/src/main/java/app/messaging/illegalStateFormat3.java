/*
 * Option 11 of ChoiceOptionSet (NestedSource.getOption11), as ChoiceOption11 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalStateFormat3 {
    AutofillDataType getMedia();

    String getValue();
}
