/*
 * Takes the mount entry at index i from the host, converts its render node's layout data, and
 * returns that result's info.
 */
package app.messaging;

import com.facebook.litho.ComponentHost;

public abstract class ComponentHostLookup {
    public static final ThreadNode getHostComponentInfo(ComponentHost componentHost, int i) {
        return LayoutNodes.convertComponent(((HostMountEntry) componentHost.A0O(i)).renderTreeNode.layoutData).info;
    }
}
