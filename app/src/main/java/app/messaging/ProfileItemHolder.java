/*
 * A node that holds one profile item (CountsContainerNode wraps its child tree as one).
 */
package app.messaging;

public interface ProfileItemHolder {
    ProfileItem getCountsHolder();
}
