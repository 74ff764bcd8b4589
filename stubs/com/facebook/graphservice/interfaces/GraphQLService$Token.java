/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the token of a running
 * request, by which its caller cancels it.
 */
package com.facebook.graphservice.interfaces;

public interface GraphQLService$Token {
    void cancel();
}
