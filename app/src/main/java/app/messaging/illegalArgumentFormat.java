/*
 * Option 04 of ChoiceOptionSet (NestedSource.getOption04), as ChoiceOption04 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface illegalArgumentFormat {
    AutofillDataType getMedia();

    String getValue();
}
