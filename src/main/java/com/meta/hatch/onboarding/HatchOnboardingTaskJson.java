/*
 * Serializable onboarding task with an id, title, type, icon URL, deeplink and platform. Equality
 * and hashing cover all six fields. fetchTasks turns each task into an IdeaReplyItem.
 */
package com.meta.hatch.onboarding;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchOnboardingTaskJson extends DataClassSuper {
    public static final HatchOnboardingTaskJson$Companion Companion = new HatchOnboardingTaskJson$Companion(0);
    public String id;
    public String title;
    public String type;
    public String iconUrl;
    public String deeplink;
    public String platform;

    /**
     * Every string starts empty rather than null, except platform, so fetchTasks calls length() on
     * id, title, iconUrl and deeplink directly. A task with no platform keeps it null.
     */
    public HatchOnboardingTaskJson() {
        super(0);
        this.id = "";
        this.title = "";
        this.type = "";
        this.iconUrl = "";
        this.deeplink = "";
        this.platform = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof HatchOnboardingTaskJson)) return false;
        HatchOnboardingTaskJson json = (HatchOnboardingTaskJson)other;
        if(!Preconditions2.areEqual(this.id, json.id)) return false;

        if(!Preconditions2.areEqual(this.title, json.title)) return false;

        if(!Preconditions2.areEqual(this.type, json.type)) return false;

        if(!Preconditions2.areEqual(this.iconUrl, json.iconUrl)) return false;

        if(!Preconditions2.areEqual(this.deeplink, json.deeplink)) return false;

        if(!Preconditions2.areEqual(this.platform, json.platform)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is chained. id seeds it, then title, type, iconUrl and deeplink each fold into
        // the running value through hashWithSeed. platform's hash is added at the end with no
        // further mixing.
        int hash = CoroutineUtils.nullSafeHash(this.id);
        hash = StringFormatter3.hashWithSeed(this.title, hash);
        hash = StringFormatter3.hashWithSeed(this.type, hash);
        hash = StringFormatter3.hashWithSeed(this.iconUrl, hash);
        return StringFormatter3.hashWithSeed(this.deeplink, hash) + MiscUtils.hashCodeOrZero(this.platform);
    }

    /**
     * Unlike the no-arg constructor, this one assigns nothing, so all six fields stay null.
     */
    public HatchOnboardingTaskJson(int i) {
        super(0);
    }
}
