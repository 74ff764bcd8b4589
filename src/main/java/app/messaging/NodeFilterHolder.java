/*
 * Holds three MutationType values: CHILD_LIST, SUBTREE and CHARACTER_DATA.
 */
package app.messaging;

public abstract class NodeFilterHolder {
    public static final java.util.Set nodeTypes = SetFactory2.setOf(new MutationType[]{MutationType.CHILD_LIST, MutationType.SUBTREE, MutationType.CHARACTER_DATA});
}
