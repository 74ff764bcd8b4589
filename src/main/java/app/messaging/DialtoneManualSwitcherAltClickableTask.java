/*
 * Makes the DialtoneManualSwitcher's altButton clickable again; it mirrors the switch-button task
 * and also assumes the button exists.
 */
package app.messaging;

import com.facebook.dialtone.switcher.DialtoneManualSwitcher;

public final class DialtoneManualSwitcherAltClickableTask implements Runnable {
    public static final String __redex_internal_original_name = "DialtoneManualSwitcher$12";
    public final DialtoneManualSwitcher switcher;

    public DialtoneManualSwitcherAltClickableTask(DialtoneManualSwitcher dialtoneManualSwitcher) {
        this.switcher = dialtoneManualSwitcher;
    }

    @Override
    public void run() {
        this.switcher.altButton.setClickable(true);
    }
}
