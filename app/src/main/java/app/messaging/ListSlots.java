/*
 * Three nullable slots, for a model, a list and a listener, that all start null.
 */
package app.messaging;

import java.util.List;

public final class ListSlots {
    public VmModel model = null;
    public List list = null;
    public VmListener listener = null;
}
