/*
 * One onboarding task as fetchTasks hands it on: id and title are never empty, iconUrl and
 * deeplink are null when the task has none, and platform is the family app the task is for, or
 * null.
 */
package app.messaging;

public final class IdeaReplyItem {
    public String id;
    public String title;
    public String type;
    public String iconUrl;
    public String deeplink;
    public AppKind platform;
}
