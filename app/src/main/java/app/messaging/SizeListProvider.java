/*
 * A node that holds a list of sizes; the tree nodes that stand for it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SizeListProvider {
	ImmutableList getSizes();
}
