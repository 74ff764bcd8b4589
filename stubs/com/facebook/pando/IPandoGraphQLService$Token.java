/*
 * Stand-in for the maker's Pando GraphQL service, which can't be had: the token of a running
 * request, by which its caller cancels it.
 */
package com.facebook.pando;

public interface IPandoGraphQLService$Token {
    void cancel();
}
