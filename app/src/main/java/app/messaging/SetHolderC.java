/*
 * Mutable Set slot, null until assigned; the int constructor ignores its argument.
 */
package app.messaging;

import java.util.Set;

public final class SetHolderC {
    public Set value;

    public SetHolderC() {
    }

    public SetHolderC(int i) {
    }
}
