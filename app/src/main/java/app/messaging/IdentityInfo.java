/*
 * The identity that an identity card shows: its name and subtitle, a description, the contact
 * (e-mail, else phone) and notes. Any of them but the title may be null, and the card then leaves
 * that line out.
 */
package app.messaging;

public final class IdentityInfo {
    public String title;
    public String subtitle;
    public String description;
    public String email;
    public String phone;
    public String notes;
}
