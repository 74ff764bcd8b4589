/*
 * A GraphQL node with a value in three forms: the raw value, the value, and the formatted value
 * (a value of a string enum).
 */
package app.messaging;

public interface FormattedValue extends GraphQlNodeMarker {
    String getRawValue();

    String getFormattedValue();

    String getValue();
}
