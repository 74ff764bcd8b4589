/*
 * Three mutable strings (title, subtitle and action text), all null until assigned.
 */
package app.messaging;

public final class TitleSubtitleModel {
    public String title;
    public String subtitle;
    public String actionText;
}
