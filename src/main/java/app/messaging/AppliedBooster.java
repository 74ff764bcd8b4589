/*
 * A booster of type 2 that holds a BoosterConfig and, on init, passes the context and that config
 * to BoosterConfig.init.
 */
package app.messaging;

import android.content.Context;

public final class AppliedBooster extends BoosterBase {
    public final BoosterConfig config;

    public AppliedBooster(BoosterConfig config) {
        this.config = config;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void init(Context context) {
        BoosterConfig.init(context, config);
    }
}
