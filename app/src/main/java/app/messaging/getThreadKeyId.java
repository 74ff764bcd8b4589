/*
 * Option 13 of ChoiceOptionSet (NestedSource.getOption13), as ChoiceOption13 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface getThreadKeyId {
    AutofillDataType getMedia();

    String getValue();
}
