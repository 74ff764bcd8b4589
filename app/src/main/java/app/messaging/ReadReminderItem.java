/*
 * Immutable value holding a reminder's title, subtitle, body, footer and item list, compared and
 * hashed field by field. Equality and the hash both walk the fields in the order title, subtitle,
 * body, footer, items.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ReadReminderItem extends DataClassSuper {
    public final String body;
    public final String footer;
    public final List items;
    public final String subtitle;
    public final String title;

    /**
     * No argument is null-checked, so every field may be null, and the items list is stored as
     * passed.
     */
    public ReadReminderItem(String title, String subtitle, String body, String footer, List items) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadReminderItem) {
                ReadReminderItem readReminderItem = (ReadReminderItem) other;
                if (Preconditions2.areEqual(this.title, readReminderItem.title) && Preconditions2.areEqual(this.subtitle, readReminderItem.subtitle) && Preconditions2.areEqual(this.body, readReminderItem.body) && Preconditions2.areEqual(this.footer, readReminderItem.footer) && Preconditions2.areEqual(this.items, readReminderItem.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step passes the previous hash in as the seed for the next field. Reordering these
        // lines changes every hash value, while equals gives the same answers.
        int titleHash = CoroutineUtils.stringHashOrZero(this.title);
        int subtitleHash = ImageMetadata2.hashStringWithSeed(this.subtitle, titleHash);
        int bodyHash = ImageMetadata2.hashStringWithSeed(this.body, subtitleHash);
        int footerHash = ImageMetadata2.hashStringWithSeed(this.footer, bodyHash);
        return CoroutineUtils.listHashWithSeed(this.items, footerHash);
    }
}
