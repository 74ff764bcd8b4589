/*
 * Concrete AbstractViewGroupNode that adds nothing; all behaviour comes from the base class.
 */
package app.messaging;

import android.view.ViewGroup;

public final class GroupNodeA extends AbstractViewGroupNode {
    public GroupNodeA(ViewGroup hostView, MountNode parentNode, MountPolicy policy, Integer mode, Object key) {
        super(hostView, parentNode, policy, mode, key);
    }
}
