/*
 * Pairs a Context with an OptionState and an ExtraState that starts null.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ContextHolder14 {

    public Context context;
    public OptionState optionState;
    public ExtraState extraState;

    @NeverInline
    public ContextHolder14(Context context) {
        // OptionState(0) skips the defaulting constructor, so the same defaults (ok label, null
        // code, disabled) are set here by hand.
        OptionState optionState = new OptionState(0);
        optionState.labelResId = android.R.string.ok;
        optionState.optionalCode = null;
        optionState.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.context = context;
        this.optionState = optionState;
        this.extraState = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public ContextHolder14() {
    }
}
