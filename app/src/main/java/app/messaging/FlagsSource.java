/*
 * A node that carries an item's detail flags and a text; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface FlagsSource {
	boolean isFlagA();

	boolean isFlagB();

	String getText();

	boolean isFlagC();

	boolean hasFlagD();

	boolean isFlagE();

	boolean isFlagF();

	boolean isFlagG();
}
