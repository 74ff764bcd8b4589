/*
 * The node that an AnchorProvider's edge leads to (a tag connection, a reaction name list).
 */
package app.messaging;

public interface AnchorNode {
}
