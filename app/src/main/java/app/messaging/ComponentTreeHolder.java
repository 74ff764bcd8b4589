/*
 * Pairs a ComponentRoot with a Litho ComponentTree; both fields start null.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeHolder {
    public ComponentRoot component;
    public ComponentTree componentTree;
}
