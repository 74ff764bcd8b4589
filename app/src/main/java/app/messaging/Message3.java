/*
 * One item of the activity list: its parsed body, its kind, status and priority codes, its id,
 * the texts shown for it, the date it happened, its primary and secondary action menu items and
 * whether it is highlighted. MessageCopyUtils builds a new one around a copied body.
 */
package app.messaging;

import java.util.Date;

import kotlinx.collections.immutable.ImmutableList;

public final class Message3 {
    public final MessageBody body;
    public final Integer kind;
    public final Integer status;
    public final Integer priority;
    public final String id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String caption;
    public final String source;
    public final String label;
    public final String category;
    public final String detail;
    public final String footer;
    public final String note;
    public final Date date;
    public final ImmutableList actions;
    public final ImmutableList secondaryActions;
    public final boolean highlighted;

    public Message3(MessageBody body, Integer kind, Integer status, Integer priority, String id,
            String title, String subtitle, String summary, String caption, String source,
            String label, String category, String detail, String footer, String note, Date date,
            ImmutableList actions, ImmutableList secondaryActions, boolean highlighted) {
        this.body = body;
        this.kind = kind;
        this.status = status;
        this.priority = priority;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.caption = caption;
        this.source = source;
        this.label = label;
        this.category = category;
        this.detail = detail;
        this.footer = footer;
        this.note = note;
        this.date = date;
        this.actions = actions;
        this.secondaryActions = secondaryActions;
        this.highlighted = highlighted;
    }
}
