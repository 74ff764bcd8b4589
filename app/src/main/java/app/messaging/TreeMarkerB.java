/*
 * A marker interface that the tree model MediaNode18 carries; it has no members.
 */
package app.messaging;

public interface TreeMarkerB {
}
