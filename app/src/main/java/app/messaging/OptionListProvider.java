/*
 * A node that holds a list of options; the tree nodes that stand for it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface OptionListProvider {
	ImmutableList getOptions();
}
