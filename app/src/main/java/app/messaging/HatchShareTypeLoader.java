/*
 * Loading this class calls HatchShareType.values(), which initializes that enum class.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.HatchShareType;

public abstract class HatchShareTypeLoader {
    public static final HatchShareTypeLoader $redex_init_class = null;

    static {
        HatchShareType.values();
    }
}
