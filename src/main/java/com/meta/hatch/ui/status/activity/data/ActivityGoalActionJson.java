/*
 * Holds one decoded goal action with every property nullable, and converts it with toAction into
 * the app's ActivityGoalAction. All values copy across unchanged except completion, which becomes
 * a plain boolean. An explicit completed value wins; otherwise a non-empty status counts as done.
 * ActivityEntryJson.toEntry calls toAction for each element of a goal_actions or activities array.
 */
package com.meta.hatch.ui.status.activity.data;

import app.messaging.ActivityGoalAction;
import app.messaging.StringUtils;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ActivityGoalActionJson extends DataClassSuper {
    public static final ActivityGoalActionJson$Companion Companion = new ActivityGoalActionJson$Companion(0);

    public Boolean completed;

    public String description;

    public String detail;

    public String id;

    public String kind;

    public String label;

    public Long order;

    public String owner;

    public String status;

    public String updatedAt;

    /**
     * Starts every property at null, so an action with no completed value falls back to the status
     * rule in toAction.
     */
    public ActivityGoalActionJson() {
        super(0);
        this.id = null;
        this.label = null;
        this.description = null;
        this.owner = null;
        this.updatedAt = null;
        this.status = null;
        this.detail = null;
        this.kind = null;
        this.order = null;
        this.completed = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final ActivityGoalAction toAction() {
        String str = this.id;
        String str2 = this.label;
        String str3 = this.description;
        String str4 = this.owner;
        String str5 = this.updatedAt;
        String str6 = this.status;
        String str7 = this.detail;
        String str8 = this.kind;
        Long l10 = this.order;
        Boolean bool = this.completed;
        // Without an explicit flag, an action counts as completed once it has a status.
        boolean booleanValue = bool != null ? bool.booleanValue() : (str6 != null && !StringUtils.isEmpty(str6));
        // For example, completed=false with status "done" gives false. completed absent with
        // status "done" gives true. completed absent with status "" or null gives false.
        ActivityGoalAction activityGoalAction = new ActivityGoalAction(0);
        activityGoalAction.id = str;
        activityGoalAction.label = str2;
        activityGoalAction.description = str3;
        activityGoalAction.owner = str4;
        activityGoalAction.updatedAt = str5;
        activityGoalAction.status = str6;
        activityGoalAction.detail = str7;
        activityGoalAction.kind = str8;
        activityGoalAction.order = l10;
        activityGoalAction.completed = booleanValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activityGoalAction;
    }

    public ActivityGoalActionJson(int i) {
        super(0);
    }
}
