/*
 * A node that holds an item list holder.
 */
package app.messaging;

public interface TreeHolder2 {
    TreeListHolder getItemHolder();
}
