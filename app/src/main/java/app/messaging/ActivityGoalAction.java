/*
 * One goal action of an activity entry as the app holds it, made by ActivityGoalActionJson.toAction:
 * the decoded text fields and order as they came, and whether the action is completed.
 */
package app.messaging;

public final class ActivityGoalAction {
    public String id;
    public String label;
    public String description;
    public String owner;
    public String updatedAt;
    public String status;
    public String detail;
    public String kind;
    public Long order;
    public boolean completed;

    public ActivityGoalAction(int i) {
    }
}
