/*
 * Stand-in for the maker's native GraphQL runtime's (pando) native tree (TreeJNI), whose native
 * library can't be had: a plain handle that holds nothing, which the node store's native methods
 * take and give.
 */
package com.facebook.pando;

public class TreeJNI {
}
