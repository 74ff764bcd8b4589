/*
 * Stand-in for the maker's GraphQL service library, which can't be had: a query as the service
 * runs it, with its name and whether it is a live (subscribed) query.
 */
package com.facebook.graphservice.interfaces;

public interface GraphQLQuery {
    String queryName();

    boolean isLiveQuery();
}
