/*
 * Has no instances or behaviour beyond class loading, and its one public field is always null.
 */
package app.messaging;

import com.meta.hatch.model.HatchMediaLayout;

public abstract class HatchMediaLayoutLoader {
    public static final HatchMediaLayoutLoader $redex_init_class = null;

    // Forces HatchMediaLayout to be initialized together with this class.
    static {
        HatchMediaLayout.values();
    }
}
