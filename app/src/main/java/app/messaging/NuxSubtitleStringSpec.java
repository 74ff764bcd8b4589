/*
 * Singleton holder of one fixed int value, set in the constructor and shared through INSTANCE.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NuxSubtitleStringSpec extends AbstractIntHolder {
    public static final NuxSubtitleStringSpec INSTANCE = new NuxSubtitleStringSpec();

    public NuxSubtitleStringSpec() {
        super.value = 2132029447;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
