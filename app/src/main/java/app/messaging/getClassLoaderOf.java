/*
 * Option 03 of ChoiceOptionSet (NestedSource.getOption03), as ChoiceOption03 wraps it: its
 * autofill data type and its value.
 */
package app.messaging;

public interface getClassLoaderOf {
    AutofillDataType getMedia();

    String getValue();
}
