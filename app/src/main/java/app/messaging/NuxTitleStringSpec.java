/*
 * Singleton holder of one fixed int value, the same id that AiPlannerFragment passes to
 * Resources.getString.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NuxTitleStringSpec extends AbstractIntHolder {
    public static final NuxTitleStringSpec INSTANCE = new NuxTitleStringSpec();

    public NuxTitleStringSpec() {
        super.value = 2132029448;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
