/*
 * Builds preference keys under a shared tabbar root, one subtree per session id.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class TabbarRegistry {
    public static final PrefKey tabbarRoot;

    @NeverInline
    public static final PrefKey getTabbar(String sessionId) {
        String prefix = "";
        // For id 42 the child is 42/ under tabbar; an empty id gets no prefix.
        if (!StringUtils.isEmpty(sessionId)) {
            prefix = Strings2.concatStrings(sessionId, "/");
        }
        return (PrefKey) tabbarRoot.child(prefix);
    }

    static {
        tabbarRoot = (PrefKey) PrefNamespace.root.child("tabbar");
    }
}
