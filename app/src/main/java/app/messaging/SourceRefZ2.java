/*
 * A node that refers to a theme; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface SourceRefZ2 {
	GraphFieldHolderD getTheme();
}
