/*
 * Class loading calls HatchShareType.values(), so that enum is initialized first.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.HatchShareType;

public abstract class HatchShareTypeWarmer {
    public static final HatchShareTypeWarmer $redex_init_class = null;

    static {
        HatchShareType.values();
    }
}
