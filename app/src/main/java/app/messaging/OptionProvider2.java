/*
 * A node that holds an option; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface OptionProvider2 {
	NamedLike getOption();
}
