/*
 * Stand-in for the GraphQL runtime's consistency store (graphservice GraphQLBaseConsistency), which
 * can't be had: the model builders hand it their fields so that it writes them into every cached
 * tree of the same object. The native store is not rebuilt; this is its interface alone.
 */
package com.facebook.graphservice.interfaces;

public interface GraphQLBaseConsistency {
    /** Writes the fields that builder holds into every cached tree of the same object. */
    void publishBuilderWithFullConsistency(Object builder);
}
