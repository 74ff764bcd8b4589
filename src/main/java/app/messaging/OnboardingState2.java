/*
 * Holds the mutable state of a multi-step onboarding flow: the current step, an optional session
 * record, a title and footer, two item lists with a selected key, three action sets and four
 * flags. copy takes one value per field plus a bit mask that chooses, per field, either the
 * argument or the value of an existing state. It checks the required fields and fills a blank
 * instance from the int constructor. The copyWith helpers apply fixed or caller-given masks over
 * copy. findSelectedItem looks up the item matching selectedKey.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class OnboardingState2 extends DataClassSuper {

    public boolean isBusy;
    public boolean isComplete;
    public boolean isFirstRun;
    public boolean isSkippable;
    public ImmutableSet primaryAction;
    public ImmutableSet secondaryAction;
    public ImmutableSet tertiaryAction;
    public String footer;
    public String selectedKey;
    public IdeaStage stage;
    public String title;
    public ImmutableList items;
    public ImmutableList primaryList;
    public StringPairRecordF session;

    /**
     * Starts at GREETING with an empty title, empty lists and action sets, no selection and
     * isFirstRun true; only session, selectedKey and footer are null.
     */
    public OnboardingState2() {
        super(0);
        IdeaStage greeting = IdeaStage.GREETING;
        ImmutableList empty = ExtensionsKt.persistentListOf();
        ImmutableSetImpl emptyActions = ImmutableSetImpl.EMPTY;
        this.stage = greeting;
        this.session = null;
        this.isBusy = false;
        this.title = "";
        this.primaryList = empty;
        this.items = empty;
        this.selectedKey = null;
        this.isFirstRun = true;
        this.isSkippable = false;
        this.isComplete = false;
        this.footer = null;
        this.primaryAction = emptyActions;
        this.secondaryAction = emptyActions;
        this.tertiaryAction = emptyActions;
        // This volatile write follows every field store, so it must remain the last statement when
        // fields are added.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Each set bit in mask takes that field from the given state instead of the argument.
    public static OnboardingState2 copy(StringPairRecordF session, IdeaStage stage, OnboardingState2 state, String title, String selectedKey, String footer, ImmutableList primaryList, ImmutableList items, ImmutableSet primaryAction, ImmutableSet secondaryAction, ImmutableSet tertiaryAction, int mask, boolean isBusy, boolean isFirstRun, boolean isSkippable, boolean isComplete) {
        // Fourteen fields use bits 1 through 8192, so a mask of 16383 keeps every field of the
        // given state.
        if ((mask & 1) != 0) {
            stage = state.stage;
        }
        if ((mask & 2) != 0) {
            session = state.session;
        }
        if ((mask & 4) != 0) {
            isBusy = state.isBusy;
        }
        if ((mask & 8) != 0) {
            title = state.title;
        }
        if ((mask & 16) != 0) {
            primaryList = state.primaryList;
        }
        if ((mask & 32) != 0) {
            items = state.items;
        }
        if ((mask & 64) != 0) {
            selectedKey = state.selectedKey;
        }
        if ((mask & 128) != 0) {
            isFirstRun = state.isFirstRun;
        }
        if ((mask & 256) != 0) {
            isSkippable = state.isSkippable;
        }
        if ((mask & 512) != 0) {
            isComplete = state.isComplete;
        }
        if ((mask & 1024) != 0) {
            footer = state.footer;
        }
        if ((mask & 2048) != 0) {
            primaryAction = state.primaryAction;
        }
        if ((mask & 4096) != 0) {
            secondaryAction = state.secondaryAction;
        }
        if ((mask & 8192) != 0) {
            tertiaryAction = state.tertiaryAction;
        }
        // stage, title, both lists and all three action sets must be non-null here, so passing
        // null for one of them requires its bit; session, selectedKey and footer may be null.
        Preconditions2.checkStateNotNull(stage);
        Preconditions2.verifyNotNull(title);
        Preconditions2.checkArgumentNotNull(primaryList);
        Preconditions2.checkValueNotNull(items);
        Preconditions2.checkFieldNotNull(primaryAction);
        Preconditions2.checkNotNullPair(secondaryAction, tertiaryAction);
        OnboardingState2 copy = new OnboardingState2(0);
        copy.stage = stage;
        copy.session = session;
        copy.isBusy = isBusy;
        copy.title = title;
        copy.primaryList = primaryList;
        copy.items = items;
        copy.selectedKey = selectedKey;
        copy.isFirstRun = isFirstRun;
        copy.isSkippable = isSkippable;
        copy.isComplete = isComplete;
        copy.footer = footer;
        copy.primaryAction = primaryAction;
        copy.secondaryAction = secondaryAction;
        copy.tertiaryAction = tertiaryAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    @NeverInline
    public static OnboardingState2 copyWithStage(IdeaStage stage, OnboardingState2 state) {
        // 16382 is 16383 minus 1, so only stage takes the argument.
        return copy(null, stage, state, null, null, null, null, null, null, null, null, 16382, false, false, false, false);
    }

    @NeverInline
    public static OnboardingState2 copyWithTitle(OnboardingState2 onboardingState2, String title) {
        // 16375 is 16383 minus 8, so only title takes the argument.
        return copy(null, null, onboardingState2, title, null, null, null, null, null, null, null, 16375, false, false, false, false);
    }

    /**
     * key goes to selectedKey and z goes to isBusy. Everything else is null or false unless the
     * caller's mask sets its bit, and the mask must cover bits 1, 8, 16, 32, 2048, 4096 and 8192
     * for the checks in copy to pass. Example: 16315, which is 16383 minus 64 and 4, changes only
     * the selection and the busy flag.
     */
    public static OnboardingState2 copyWithSelectedKey(OnboardingState2 onboardingState2, String key, int mask, boolean z) {
        return copy(null, null, onboardingState2, null, key, null, null, null, null, null, null, mask, z, false, false, false);
    }

    @NeverInline
    public static OnboardingState2 copyWithFlag(OnboardingState2 onboardingState2, boolean z) {
        // 15615 is 16383 minus 768, which clears bits 256 and 512: isComplete becomes z, and
        // isSkippable is reset to false because that argument is always false.
        return copy(null, null, onboardingState2, null, null, null, null, null, null, null, null, 15615, false, false, false, z);
    }

    /**
     * Walks items in iteration order and returns the first element whose key equals selectedKey,
     * or null when none matches or items is empty; primaryList is not searched. Each element is
     * cast to IdeaReplyItem, so an element of another type throws ClassCastException.
     */
    public final IdeaReplyItem findSelectedItem() {
        Object next;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Preconditions2.areEqual((Object) ((IdeaReplyItem) next).id, (Object) this.selectedKey)) {
                break;
            }
        }
        return (IdeaReplyItem) next;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingState2)) {
            return false;
        }
        OnboardingState2 that = (OnboardingState2) other;
        // All fourteen fields take part, which matches hashCode.
        if (this.stage != that.stage || !Preconditions2.areEqual((Object) this.session, (Object) that.session) || this.isBusy != that.isBusy || !Preconditions2.areEqual((Object) this.title, (Object) that.title) || !Preconditions2.areEqual((Object) this.primaryList, (Object) that.primaryList) || !Preconditions2.areEqual((Object) this.items, (Object) that.items) || !Preconditions2.areEqual((Object) this.selectedKey, (Object) that.selectedKey) || this.isFirstRun != that.isFirstRun || this.isSkippable != that.isSkippable || this.isComplete != that.isComplete || !Preconditions2.areEqual((Object) this.footer, (Object) that.footer) || !Preconditions2.areEqual((Object) this.primaryAction, (Object) that.primaryAction) || !Preconditions2.areEqual((Object) this.secondaryAction, (Object) that.secondaryAction) || !Preconditions2.areEqual((Object) this.tertiaryAction, (Object) that.tertiaryAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals compares them, and each step multiplies by 31
        // before adding the next field.
        int i = (HashCodes.objectSeed(this.stage) + HashMixer.hashOrZero(this.session)) * 31;
        int i1 = BooleanSteps.mixBoolean(this.isBusy, i);
        int i2 = HashMixer.mixString(this.title, i1);
        int i3 = HashMixer.mix(this.primaryList, i2);
        int i4 = (HashMixer.mix(this.items, i3) + HashCodes.hashOrZero(this.selectedKey)) * 31;
        int i5 = BooleanSteps.mixBoolean(this.isFirstRun, i4);
        int i6 = BooleanSteps.mixBoolean(this.isSkippable, i5);
        int i7 = (BooleanSteps.mixBoolean(this.isComplete, i6) + StringHashes.hashOrZero(this.footer)) * 31;
        int i8 = HashMixer.mix(this.primaryAction, i7);
        int i9 = HashMixer.mix(this.secondaryAction, i8);
        return HashCodes.addHash(this.tertiaryAction, i9);
    }

    /**
     * Leaves every field at its Java default; copy assigns all fourteen fields right after
     * building one, so any new field must be set there too.
     */
    public OnboardingState2(int i) {
        super(0);
    }
}
