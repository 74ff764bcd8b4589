/*
 * Lists the PH secondary detectors. Each call returns a new one-element list holding only the
 * shared QR detector.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class PhSecondaryMatchers implements ItemsProvider {
    public static final PhSecondaryMatchers INSTANCE = new PhSecondaryMatchers(0);

    public PhSecondaryMatchers() {
    }

    @Override
    public List getItems() {
        return Collections.singletonList(QrDetector.INSTANCE);
    }

    public PhSecondaryMatchers(int i) {
    }
}
