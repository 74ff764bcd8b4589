/*
 * Focuses the first handle in the given list, within the given session, when run.
 */
package app.messaging;

import java.util.List;

import X._1Vl;

public final class OtpDigitInputRunnable implements Runnable {

    public final _1Vl session;

    public final List items;

    public OtpDigitInputRunnable(_1Vl componentContext, List list) {
        this.session = componentContext;
        this.items = list;
    }
    
    @Override
    public final void run() {
        // The list must be non-empty and start with a ComponentHandle; otherwise get or the cast
        // throws.
        ComponentHandle handle = (ComponentHandle) this.items.get(0);
        TextFieldProps.requestFocus(this.session, handle);

    }
}
