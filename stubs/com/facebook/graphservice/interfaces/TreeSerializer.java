/*
 * Stand-in for the GraphQL runtime's tree serializer (graphservice TreeSerializer), which can't be
 * had: the service that the app's disk tree cache is handed to write trees with. The callers only
 * hold and pass it, so it declares nothing.
 */
package com.facebook.graphservice.interfaces;

public interface TreeSerializer {
}
