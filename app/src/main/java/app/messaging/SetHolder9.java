/*
 * Gets set 16871 from ProviderFactory2, then passes it to ListUtils.markReadOnly.
 */
package app.messaging;

import java.util.Set;

public final class SetHolder9 {
    public final Set value = ProviderFactory2.createSet(16871);

    public SetHolder9() {
        ListUtils.markReadOnly(value);
    }
}
