/*
 * A node that carries a person's first and last name; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface TextModel2Fields {
	String getFirstName();

	String getLastName();
}
