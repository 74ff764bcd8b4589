/*
 * Helpers that the deltas' printed forms share, and the big-text style of a notification.
 */
package app.messaging;

import androidx.core.app.NotificationCompat;

public final class FeatureFlags10 {
    private FeatureFlags10() {
    }

    /**
     * Ends a delta's printed form: the field's label and value, then the trailing value (the one
     * the delta shows as its name) when there is one, and the closing parenthesis.
     */
    public static void appendField(Object value, String label, String trailing, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        if (trailing != null) {
            sb.append(", ");
            sb.append(trailing);
        }
        sb.append(')');
    }

    /**
     * Adds a field's label and value, then its paired value (the id it was derived from or replaces)
     * after a comma, as appendField adds its trailing value.
     */
    public static void appendFieldPair(String label, String value, String pairedValue, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        sb.append(", ");
        sb.append(pairedValue);
    }

    /** Shows the notification's text expanded, as a big-text style. */
    public static void setBigText(NotificationBuilder2 builder, String text) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    }
}
