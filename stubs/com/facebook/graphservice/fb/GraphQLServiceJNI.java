/*
 * Stand-in for the maker's native GraphQL service (graphservice GraphQLServiceJNI), whose native
 * library can't be had: a plain handle that holds nothing, as the request tokens keep it.
 */
package com.facebook.graphservice.fb;

public class GraphQLServiceJNI {
}
