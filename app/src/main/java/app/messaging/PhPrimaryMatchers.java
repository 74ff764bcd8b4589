/*
 * Lists the PH primary detectors. Each call returns a new one-element list holding the shared
 * payment-id detector.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class PhPrimaryMatchers implements ItemsProvider {
    public static final PhPrimaryMatchers INSTANCE = new PhPrimaryMatchers(0);

    public PhPrimaryMatchers() {
    }

    @Override
    public List getItems() {
        return Collections.singletonList(PhPaymentIdDetector.INSTANCE);
    }

    public PhPrimaryMatchers(int i) {
    }
}
