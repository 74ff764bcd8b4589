/*
 * Decides which node a mounted child view gets in the mount tree. The base policy gives every
 * view a ViewMountNode under the given parent node, keeping the parent's mode; a subclass may
 * decline a view by returning null.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public abstract class MountPolicy {
    public MountNode createNode(View view, ViewGroup container, MountNode parentNode, Integer mode) {
        ViewMountNode node = new ViewMountNode(container, parentNode, this, mode, view);
        node.parentNode = parentNode;
        node.hostView = container;
        return node;
    }
}
