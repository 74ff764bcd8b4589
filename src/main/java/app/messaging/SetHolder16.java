/*
 * Holds the raw Set that AppUtils.getCheckedSet returns, read when the instance is constructed.
 */
package app.messaging;

import java.util.Set;

public final class SetHolder16 {
    public final Set set = AppUtils.getServiceSet(16877);
}
