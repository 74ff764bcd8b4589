/*
 * Holds the mutable display state of one view and builds modified copies of it: title texts, load
 * state, position, display mode, size bounds and a set of flags. The no-argument constructor fills
 * the defaults. copy takes one value per field plus a bit mask that picks, per field, either the
 * argument or the field of an existing state, then writes every field of a blank instance made by
 * the int constructor. equals and hashCode cover the same fields and both leave errorInfo out, so
 * two states that differ only in error info compare equal and hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class ViewState9 extends DataClassSuper {

    /**
     * Holds the two modes FULL_SCREEN and FULL_SHEET; the default displayMode of a new state is
     * one of them.
     */
    public static final Set fullscreenModes = SetFactory2.setOf(new IabDisplayMode[]{IabDisplayMode.FULL_SCREEN, IabDisplayMode.FULL_SHEET});
    public boolean isAnimating;
    public boolean isDismissable;
    public boolean isDismissed;
    public boolean isEnabled;
    public boolean isInteractive;
    public boolean isSwipeable;
    public boolean isVisible;
    public DataRecordBase errorInfo;
    public IabDisplayMode displayMode;
    public Integer maxHeight;
    public Integer minHeight;
    public LoadState5 loadState;
    public String subtitle;
    public String title;
    public Transition transition;
    public int position;

    /**
     * Leaves every field at its Java default (null, false, 0); copy assigns all sixteen fields
     * right after building one, so any new field must be set there too.
     */
    public ViewState9(int i10) {
        super(0);
    }

    public ViewState9() {
        super(0);
        LoadState5 content = LoadState5.LOADING;
        IabDisplayMode full_SCREEN = IabDisplayMode.FULL_SCREEN;
        this.title = "";
        this.subtitle = "";
        this.loadState = content;
        this.position = 0;
        this.isInteractive = false;
        this.isDismissed = false;
        this.isAnimating = false;
        this.displayMode = full_SCREEN;
        this.isEnabled = true;
        this.isDismissable = false;
        this.isSwipeable = false;
        this.transition = null;
        this.isVisible = true;
        this.errorInfo = null;
        this.minHeight = null;
        this.maxHeight = null;
        // This volatile write follows every field assignment, so none of those stores can be moved
        // after it; keep it last when adding fields.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Each set bit in mask takes that field from the given state instead of the argument.
    public static ViewState9 copy(LoadState5 loadState, DataRecordBase errorInfo, Transition transition, ViewState9 viewState9, IabDisplayMode displayMode, Integer minHeight, Integer maxHeight, String title, int position, int mask, boolean isInteractive, boolean isAnimating, boolean isDismissable, boolean isSwipeable, boolean isVisible) {
        // Bits 2, 32 and 256 are never tested, so subtitle, isDismissed and isEnabled always come
        // from the given state, whatever the mask holds.
        if ((mask & 1) != 0) {
            title = viewState9.title;
        }
        String subtitle = viewState9.subtitle;
        if ((mask & 4) != 0) {
            loadState = viewState9.loadState;
        }
        if ((mask & 8) != 0) {
            position = viewState9.position;
        }
        if ((mask & 16) != 0) {
            isInteractive = viewState9.isInteractive;
        }
        boolean isDismissed = viewState9.isDismissed;
        if ((mask & 64) != 0) {
            isAnimating = viewState9.isAnimating;
        }
        if ((mask & 128) != 0) {
            displayMode = viewState9.displayMode;
        }
        boolean isEnabled = viewState9.isEnabled;
        if ((mask & 512) != 0) {
            isDismissable = viewState9.isDismissable;
        }
        if ((mask & 1024) != 0) {
            isSwipeable = viewState9.isSwipeable;
        }
        if ((mask & 2048) != 0) {
            transition = viewState9.transition;
        }
        if ((mask & 4096) != 0) {
            isVisible = viewState9.isVisible;
        }
        // The error info is never carried over from the given state.
        if ((mask & 8192) != 0) {
            errorInfo = null;
        }
        if ((mask & 16384) != 0) {
            minHeight = viewState9.minHeight;
        }
        if ((mask & 32768) != 0) {
            maxHeight = viewState9.maxHeight;
        }

        // title and loadState must be non-null by here, so a caller passing null for either has to
        // set bit 1 or bit 4; transition, errorInfo, minHeight and maxHeight may stay null.
        NullChecks.checkNotNulls(title, subtitle, loadState);
        Preconditions2.checkNotNull(displayMode);
        ViewState9 copy = new ViewState9(0);
        copy.title = title;
        copy.subtitle = subtitle;
        copy.loadState = loadState;
        copy.position = position;
        copy.isInteractive = isInteractive;
        copy.isDismissed = isDismissed;
        copy.isAnimating = isAnimating;
        copy.displayMode = displayMode;
        copy.isEnabled = isEnabled;
        copy.isDismissable = isDismissable;
        copy.isSwipeable = isSwipeable;
        copy.transition = transition;
        copy.isVisible = isVisible;
        copy.errorInfo = errorInfo;
        copy.minHeight = minHeight;
        copy.maxHeight = maxHeight;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    /**
     * Every flag argument is false and title and displayMode are null, so callers need bits 1 and
     * 128 set to pass the checks in copy, and bit 2048 clear for the given transition to be kept.
     * Example: mask 63487 (65535 minus 2048) applies the transition, drops errorInfo to null
     * through bit 8192, takes minHeight from state and keeps every other field, so only the
     * transition changes.
     */
    public static ViewState9 copyWithTransition(LoadState5 content, DataRecordBase result, Transition transition, ViewState9 state, Integer minHeight, int mask) {
        return copy(content, result, transition, state, (IabDisplayMode) null, minHeight, (Integer) null, (String) null, 0, mask, false, false, false, false, false);
    }

    /**
     * The mask must at least carry bits 1 and 4, since title and loadState arrive as null, and
     * must leave bit 128 clear for displayMode to be applied; any flag whose bit is clear becomes
     * false, and position becomes 0 unless bit 8 is set.
     */
    public static ViewState9 copyWithDisplayMode(ViewState9 state, IabDisplayMode displayMode, int mask) {
        return copy(null, null, null, state, displayMode, null, null, null, 0, mask, false, false, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState9)) {
            return false;
        }
        ViewState9 that = (ViewState9) other;
        // errorInfo is not compared: the term with two nulls always holds, which matches hashCode.
        return Preconditions2.areEqual(this.title, that.title) && Preconditions2.areEqual(this.subtitle, that.subtitle) && this.loadState == that.loadState && this.position == that.position && this.isInteractive == that.isInteractive && this.isDismissed == that.isDismissed && this.isAnimating == that.isAnimating && this.displayMode == that.displayMode && this.isEnabled == that.isEnabled && this.isDismissable == that.isDismissable && this.isSwipeable == that.isSwipeable && Preconditions2.areEqual(this.transition, that.transition) && this.isVisible == that.isVisible && Preconditions2.areEqual(null, null) && Preconditions2.areEqual(this.minHeight, that.minHeight) && Preconditions2.areEqual(this.maxHeight, that.maxHeight);
    }

    @Override
    public int hashCode() {
        int i = HashCodes.stringSeed(this.title);
        int i1 = HashMixer.mixString(this.subtitle, i);
        int i2 = (HashMixer.mix(this.loadState, i1) + this.position) * 31;
        int i3 = BooleanHash.mix(this.isInteractive, i2);
        int i4 = BooleanHash.mix(this.isDismissed, i3);
        int i5 = BooleanHash.mix(this.isAnimating, i4);
        int i6 = HashMixer.mix(this.displayMode, i5);
        int i7 = BooleanHash.mix(this.isEnabled, i6);
        int i8 = BooleanHash.mix(this.isDismissable, i7);
        int i9 = (BooleanHash.mix(this.isSwipeable, i8) + HashMixer.hashOrZero(this.transition)) * 31;
        // The null term stands where errorInfo would be, so hashCode agrees with equals in
        // skipping that field.
        return ((BooleanHash.mix(this.isVisible, i9) + HashMixer.hashOrZero(null)) * 31 + HashMixer.hashOrZero(this.minHeight)) * 31 + ObjectHash.of(this.maxHeight);
    }
}
