/*
 * Drives a repeating tick. Each run calls the rotator's onTick callback if one is set, then
 * reposts itself on the rotator's handler 3000 ms later.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class MusePromoCardBodyLineTickRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MusePromoCardBodyLineRotator$tick$1";
    public final MusePromoCardBodyLineRotator rotator;

    public MusePromoCardBodyLineTickRunnable(MusePromoCardBodyLineRotator musePromoCardBodyLineRotator) {
        this.rotator = musePromoCardBodyLineRotator;
    }

    @Override // java.lang.Runnable
    public void run() {
        MusePromoCardBodyLineRotator musePromoCardBodyLineRotator = this.rotator;
        Function0 function0 = musePromoCardBodyLineRotator.onTick;
        if (function0 != null) {
            function0.invoke();
        }
        // Reposting this same instance keeps the loop going until something removes it from the
        // handler. A null onTick still reschedules.
        musePromoCardBodyLineRotator.handler.postDelayed(this, 3000L);
    }
}
