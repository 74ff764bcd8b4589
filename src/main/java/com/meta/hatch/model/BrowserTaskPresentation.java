/*
 * Models the presentation state of one browser task and derives a display status from its raw
 * string fields. getStatus maps the normalized rawStatus onto a BrowserTaskStatus. When rawStatus
 * matches nothing, it falls back to the normalized state, and for superseded tasks also to
 * stateReason; anything still unmatched counts as WORKING. isFinished, isTerminal, isInProgress
 * and isWaitingForUser combine that derived status with the static state sets and the
 * hasPendingInput flag.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import app.messaging.BrowserTaskStatus;
import app.messaging.CoroutineUtils;
import app.messaging.ComposeHelpers;
import app.messaging.HatchChatUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.SetFactory2;
import app.messaging.StringFormatter3;
import app.messaging.StringTable13;
import app.messaging.StringTable2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class BrowserTaskPresentation extends DataClassSuper {
    public String errorMessage;
    public BrowserTaskExecution execution;
    /**
     * Read by isFinished: once an attention state is reached, pending input keeps the task
     * unfinished.
     */
    public boolean hasPendingInput;
    /**
     * Only a stored flag; getStatus derives PAUSED from the status strings and never reads this
     * field.
     */
    public boolean isPaused;
    public String prompt;
    /**
     * Boxed and nullable, unlike stepCount and stepIndex, so a missing percentage can be told
     * apart from 0.
     */
    public Integer progressPercent;
    public String rawStatus;
    public BrowserTaskScreenshot screenshot;
    /**
     * A boxed Long, so a missing timestamp stays null instead of reading as 0.
     */
    public Long startedAt;
    public String state;
    public String stateReason;
    public String resultText;
    /**
     * A primitive int, so an unset count or index reads as 0.
     */
    public int stepCount;
    public int stepIndex;
    public String subtitle;
    public String taskId;
    public String title;
    public Long updatedAt;
    public static final BrowserTaskPresentation$Companion Companion = new BrowserTaskPresentation$Companion(0);
    /**
     * Normalized state strings that make isFinished return true on their own, before any other
     * check is made.
     */
    public static final Set STOPPED_OR_SUPERSEDED_STATES = SetFactory2.setOfTwo("stopped", "superseded");
    /**
     * States after which isFinished depends only on hasPendingInput.
     */
    public static final Set NON_RUNNING_STATES = ComposeHelpers.setOfThree("needs_user", "completed", "failed");
    /**
     * Normalized state strings checked by isTerminal; unlike TERMINAL_DISPLAY_STATES, these are
     * raw strings and not BrowserTaskStatus values.
     */
    public static final Set TERMINAL_STATES = HatchChatUtils.setOfFour("failed", "superseded", "stopped", "completed");
    /**
     * Derived statuses that, like NON_RUNNING_STATES, make isFinished defer to hasPendingInput.
     */
    public static final Set ATTENTION_STATES = SetFactory2.setOf(new BrowserTaskStatus[]{BrowserTaskStatus.COMPLETED, BrowserTaskStatus.FAILED, BrowserTaskStatus.NEEDS_YOU});
    /**
     * Derived statuses that make isTerminal true even when state itself is not terminal; NEEDS_YOU
     * counts here, but PAUSED and WAITING do not.
     */
    public static final Set TERMINAL_DISPLAY_STATES = SetFactory2.setOf(new BrowserTaskStatus[]{BrowserTaskStatus.COMPLETED, BrowserTaskStatus.FAILED, BrowserTaskStatus.STOPPED, BrowserTaskStatus.NEEDS_YOU});

    public BrowserTaskPresentation() {
        super(0);
    }

    /**
     * Example: a rawStatus of "needs user" normalizes to needs_user and yields WAITING without
     * state being read. A rawStatus that matches no case sends the lookup to state, where
     * "completed" gives COMPLETED.
     */
    public final BrowserTaskStatus getStatus() {
        String str = this.rawStatus;
        Preconditions2.requireNonNull(str);
        String strNormalizeState = BrowserTaskPresentation$Companion.normalizeState(str);
        // Each case label is the String.hashCode of the literal it checks, and the equals call
        // rejects other strings that share that hash. A label that differs from its literal's hash
        // would leave that branch unreachable.
        switch (strNormalizeState.hashCode()) {
            case -1884319283:
                if (strNormalizeState.equals("stopped")) {
                    return BrowserTaskStatus.STOPPED;
                }
                break;
            case -1402931637:
                if (strNormalizeState.equals("completed")) {
                    return BrowserTaskStatus.COMPLETED;
                }
                break;
            case -1281977283:
                if (strNormalizeState.equals("failed")) {
                    return BrowserTaskStatus.FAILED;
                }
                break;
            case -995321554:
                if (strNormalizeState.equals("paused")) {
                    return BrowserTaskStatus.PAUSED;
                }
                break;
            case -948696717:
                if (strNormalizeState.equals("queued")) {
                    return BrowserTaskStatus.QUEUED;
                }
                break;
            case -435997651:
                // needs_user from the raw status maps to WAITING, while needs_you maps to the
                // separate NEEDS_YOU status.
                if (strNormalizeState.equals("needs_user")) {
                    return BrowserTaskStatus.WAITING;
                }
                break;
            case 1094317949:
                if (strNormalizeState.equals("needs_you")) {
                    return BrowserTaskStatus.NEEDS_YOU;
                }
                break;
            case 1116313165:
                if (strNormalizeState.equals(StringTable13.lookupString(291))) {
                    return BrowserTaskStatus.WAITING;
                }
                break;
            case 1316806720:
                if (strNormalizeState.equals("starting")) {
                    return BrowserTaskStatus.STARTING;
                }
                break;
            case 1525164849:
                if (strNormalizeState.equals("working")) {
                    return BrowserTaskStatus.WORKING;
                }
                break;
        }
        // The raw status is not conclusive; fall back to the task state.
        String str2 = this.state;
        String str3 = this.stateReason;
        Preconditions2.requireNonNull(str2);
        // stateReason goes through checkNotNull on every fallback, even when state is not
        // superseded and the reason is never read.
        Preconditions2.checkNotNull(str3);
        String strNormalizeState2 = BrowserTaskPresentation$Companion.normalizeState(str2);
        switch (strNormalizeState2.hashCode()) {
            case -1884319283:
                if (strNormalizeState2.equals("stopped")) {
                    return BrowserTaskStatus.STOPPED;
                }
                break;
            case -1700134442:
                if (strNormalizeState2.equals("superseded")) {
                    // A superseded task is classified by its normalized stateReason: user_stop
                    // gives STOPPED, two reasons looked up from the string tables give NEEDS_YOU,
                    // and any other reason gives FAILED.
                    String string = BrowserTaskPresentation$Companion.normalizeState(str3);
                    int iHashCode2 = string.hashCode();
                    if (iHashCode2 != -1269707155) {
                        if (iHashCode2 != 339508214) {
                            if (iHashCode2 == 1487165232 && string.equals(StringTable2.lookupString(308))) {
                                return BrowserTaskStatus.NEEDS_YOU;
                            }
                        } else if (string.equals("user_stop")) {
                            return BrowserTaskStatus.STOPPED;
                        }
                    } else if (string.equals(StringTable2.lookupString(479))) {
                        return BrowserTaskStatus.NEEDS_YOU;
                    }
                    return BrowserTaskStatus.FAILED;
                }
                break;
            case -1402931637:
                if (strNormalizeState2.equals("completed")) {
                    return BrowserTaskStatus.COMPLETED;
                }
                break;
            case -1281977283:
                if (strNormalizeState2.equals("failed")) {
                    return BrowserTaskStatus.FAILED;
                }
                break;
            case -948696717:
                if (strNormalizeState2.equals("queued")) {
                    return BrowserTaskStatus.QUEUED;
                }
                break;
            case -435997651:
                if (strNormalizeState2.equals("needs_user")) {
                    return BrowserTaskStatus.WAITING;
                }
                break;
            case 106703273:
                if (strNormalizeState2.equals(StringTable2.lookupString(307))) {
                    return BrowserTaskStatus.WAITING;
                }
                break;
            case 1316806720:
                if (strNormalizeState2.equals("starting")) {
                    return BrowserTaskStatus.STARTING;
                }
                break;
            case 1972572290:
                if (strNormalizeState2.equals(StringTable2.lookupString(480))) {
                    return BrowserTaskStatus.PAUSED;
                }
                break;
        }
        // Any state not listed above ends as WORKING, so unrecognized states are shown as still
        // running.
        return BrowserTaskStatus.WORKING;
    }

    public final boolean isInProgress() {
        // True only when the task is unfinished and its status is neither QUEUED nor STARTING, so
        // an unfinished task whose status is WORKING, PAUSED or WAITING counts as in progress.
        return (isFinished() || getStatus() == BrowserTaskStatus.QUEUED || getStatus() == BrowserTaskStatus.STARTING) ? false : true;
    }

    public final boolean isTerminal() {
        // Either the raw state string or the derived status can make a task terminal. Because of
        // the short-circuit, a state of "superseded" is terminal without getStatus being called at
        // all.
        return TERMINAL_STATES.contains(BrowserTaskPresentation$Companion.normalizeState(this.state)) || TERMINAL_DISPLAY_STATES.contains(getStatus());
    }

    public final boolean isFinished() {
        String strNormalizeState = BrowserTaskPresentation$Companion.normalizeState(this.state);
        String strNormalizeState2 = BrowserTaskPresentation$Companion.normalizeState(this.rawStatus);
        // A stopped or superseded state finishes the task whatever hasPendingInput says.
        if (STOPPED_OR_SUPERSEDED_STATES.contains(strNormalizeState)) {
            return true;
        }
        // If none of the three attention signals applies, the answer falls back to isTerminal; if
        // any applies, the task is finished exactly when no input is pending. Example: state
        // completed with hasPendingInput true is not finished.
        if (!NON_RUNNING_STATES.contains(strNormalizeState) && !"needs_user".equals(strNormalizeState2) && !ATTENTION_STATES.contains(getStatus())) {
            return isTerminal();
        }
        return !this.hasPendingInput;
    }

    public final boolean isWaitingForUser() {
        // Example: rawStatus needs_user, hasPendingInput true and a state other than stopped or
        // superseded give WAITING and an unfinished task, so this returns true.
        return !isFinished() && getStatus() == BrowserTaskStatus.WAITING;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTaskPresentation)) {
            return false;
        }
        BrowserTaskPresentation other = (BrowserTaskPresentation) obj;
        // All eighteen instance fields take part, so a change to any of them, even to updatedAt,
        // makes two presentations unequal.
        return Preconditions2.areEqual(this.taskId, other.taskId) && Preconditions2.areEqual(this.subtitle, other.subtitle) && Preconditions2.areEqual(this.prompt, other.prompt) && Preconditions2.areEqual(this.state, other.state) && Preconditions2.areEqual(this.rawStatus, other.rawStatus) && this.stepCount == other.stepCount && Preconditions2.areEqual(this.progressPercent, other.progressPercent) && this.isPaused == other.isPaused && this.stepIndex == other.stepIndex && Preconditions2.areEqual(this.updatedAt, other.updatedAt) && Preconditions2.areEqual(this.startedAt, other.startedAt) && Preconditions2.areEqual(this.stateReason, other.stateReason) && Preconditions2.areEqual(this.screenshot, other.screenshot) && this.hasPendingInput == other.hasPendingInput && Preconditions2.areEqual(this.title, other.title) && Preconditions2.areEqual(this.errorMessage, other.errorMessage) && Preconditions2.areEqual(this.resultText, other.resultText) && Preconditions2.areEqual(this.execution, other.execution);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, with plain 31-multiplier
        // steps interleaved with seeded helpers that take the running value as their second
        // argument.
        int hash = ((CoroutineUtils.nullableHash(this.taskId) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31 + MiscUtils.hashCodeOrZero(this.prompt)) * 31;
        hash = StringFormatter3.hashWithSeed(this.state, hash);
        hash = ((StringFormatter3.hashWithSeed(this.rawStatus, hash) + this.stepCount) * 31 + StringFormatter3.hashOrZero(this.progressPercent)) * 31;
        hash = (((BooleanHashHelper.hashBooleanSeeded(this.isPaused, hash) + this.stepIndex) * 31 + StringFormatter3.hashOrZero(this.updatedAt)) * 31 + StringFormatter3.hashOrZero(this.startedAt)) * 31;
        hash = (StringFormatter3.hashWithSeed(this.stateReason, hash) + StringFormatter3.hashOrZero(this.screenshot)) * 31;
        hash = ((BooleanHashHelper.hashBooleanSeeded(this.hasPendingInput, hash) + MiscUtils.hashCodeOrZero(this.title)) * 31 + MessagingHelpers2.safeHash(this.errorMessage)) * 31;
        hash = StringFormatter3.hashWithSeed(this.resultText, hash);
        return CoroutineUtils.combineHash(this.execution, hash);
    }
}
