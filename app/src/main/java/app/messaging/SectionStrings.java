/*
 * toString pieces shared by the bot response section contents: the description field, alone or
 * after a labelled title.
 */
package app.messaging;

public final class SectionStrings {
    private SectionStrings() {
    }

    /** Appends ", description=" and the description. */
    public static void appendField(StringBuilder sb, String description) {
        sb.append(", description=").append(description);
    }

    /** Appends the label and the title, then the description as appendField does. */
    public static void appendLabeledPair(String label, String title, String description, StringBuilder sb) {
        sb.append(label).append(title);
        appendField(sb, description);
    }
}
