/*
 * A node that carries a hint text; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface HintSource {
	String getHint();
}
