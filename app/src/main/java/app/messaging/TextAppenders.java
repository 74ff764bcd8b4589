/*
 * Ends a data class's text form: appends the last field's label and value, then the closing
 * parenthesis.
 */
package app.messaging;

public final class TextAppenders {
    private TextAppenders() {
    }

    public static String appendWithBooleanAndClose(String label, StringBuilder builder, boolean value) {
        builder.append(label);
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}
