/*
 * Serializable payload holding the list of onboarding tasks that fetchTasks requests and then
 * filters. Equality and hashing delegate to that list.
 */
package com.meta.hatch.onboarding;

import app.messaging.EmptyList2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchOnboardingTasksPayloadJson extends DataClassSuper {
    public static final HatchOnboardingTasksPayloadJson$Companion Companion = new HatchOnboardingTasksPayloadJson$Companion(0);
    /**
     * Holds one lazily built entry, matching the class's single list property.
     */
    public static final LazyValue4[] childSerializers = { ObjectFactory.create(LazyMode.PUBLICATION, 71) };
    public List tasks;

    public HatchOnboardingTasksPayloadJson() {
        super(0);
        // Defaults to a shared empty list, so a payload without tasks gives fetchTasks an empty
        // result instead of a failure.
        this.tasks = EmptyList2.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof HatchOnboardingTasksPayloadJson)) return false;
        if(!Preconditions2.areEqual(this.tasks, ((HatchOnboardingTasksPayloadJson)other).tasks)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.tasks.hashCode();
    }

    /**
     * This constructor leaves tasks null, so hashCode would throw until tasks is assigned.
     */
    public HatchOnboardingTasksPayloadJson(int i) {
        super(0);
    }
}
