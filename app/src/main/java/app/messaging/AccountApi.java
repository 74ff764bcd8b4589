/*
 * A node that carries an account's id and name; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface AccountApi {
	String getId();

	String getName();
}
