/*
 * The no-argument constructor defaults to the ok label, no code and disabled; OptionState(int)
 * leaves labelResId 0.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class OptionState {
    public boolean enabled;
    public int labelResId;
    public Integer optionalCode;

    public OptionState() {
        this.labelResId = android.R.string.ok;
        this.optionalCode = null;
        this.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public OptionState(int i) {
    }
}
