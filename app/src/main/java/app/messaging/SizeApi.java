/*
 * A node that carries a size (width and height) and how its uri is resolved; the tree nodes and models that stand for it implement it.
 */
package app.messaging;

public interface SizeApi {
	UriResolver3 getResolverType();

	int getWidth();

	int getHeight();
}
