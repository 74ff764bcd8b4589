/*
 * Makes the DialtoneManualSwitcher's switchButton clickable again when run. There is no null
 * check, so the button must exist by then.
 */
package app.messaging;

import com.facebook.dialtone.switcher.DialtoneManualSwitcher;

public final class DialtoneManualSwitcherSwitchClickableTask implements Runnable {
    public static final String __redex_internal_original_name = "DialtoneManualSwitcher$11";
    public final DialtoneManualSwitcher switcher;

    public DialtoneManualSwitcherSwitchClickableTask(DialtoneManualSwitcher dialtoneManualSwitcher) {
        this.switcher = dialtoneManualSwitcher;
    }

    @Override
    public void run() {
        this.switcher.switchButton.setClickable(true);
    }
}
