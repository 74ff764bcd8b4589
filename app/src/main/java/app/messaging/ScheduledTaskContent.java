/*
 * A scheduled task as ScheduledTaskParser reads it from its node: the task's id, title, subtitle,
 * the prompt it runs, its status and version, the content type and the child items (none).
 */
package app.messaging;

import java.util.List;

public final class ScheduledTaskContent implements LegacyResponseSection {
    public String taskId;
    public String title;
    public String subtitle;
    public String prompt;
    public String status;
    public Long version;
    public String type;
    public List items;

    @Override
    public String getContentType() {
        return this.type;
    }

    @Override
    public boolean hasRenderableContent() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }
}
