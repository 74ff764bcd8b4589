/*
 * Stand-in for the maker's native GraphQL runtime's (pando) query variables (QueryVariablesJNI),
 * whose native library can't be had: a plain handle that holds nothing, which callers only pass on
 * to the node store's native tree builders.
 */
package com.facebook.pando;

public class QueryVariablesJNI {
}
