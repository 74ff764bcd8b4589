package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Makes the content description of a contact card from its title, company and role: the ones
 * that are not empty, in that order, joined by ", ". The int that callers pass is not read.
 */
public final class ContactCardFormatter implements Function0 {
    public final String title;
    public final String company;
    public final String role;

    public ContactCardFormatter(String title, String company, String role, int unused) {
        this.title = title;
        this.company = company;
        this.role = role;
    }

    @Override
    public String invoke() {
        StringBuilder description = new StringBuilder();
        for (String part : new String[] {title, company, role}) {
            if (part != null && !part.isEmpty()) {
                if (description.length() > 0) {
                    description.append(", ");
                }
                description.append(part);
            }
        }
        return description.toString();
    }
}
