/*
 * Option 18 of ChoiceOptionSet (NestedSource.getOption18), as ChoiceOption18 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface nullPointerEndpoint {
    AutofillDataType getMedia();

    String getValue();
}
