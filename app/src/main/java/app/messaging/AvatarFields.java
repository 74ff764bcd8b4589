/*
 * A node that carries an avatar's or product's id; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface AvatarFields {
	String getId();
}
