/*
 * Stand-in for the GraphQL runtime's consistency store (graphservice GraphQLConsistency), which
 * can't be had: callers hand it a tree so that its fields are written into every cached tree of the
 * same object. The native store is not rebuilt; this is its interface alone.
 */
package com.facebook.graphservice.interfaces;

public interface GraphQLConsistency {
    /** Writes the fields of tree into every cached tree of the same object. */
    void publishWithFullConsistency(Tree tree);
}
