/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the callbacks of a
 * GraphQL request (its DataCallbacks), told of each result tree or of the error it ended with.
 */
package com.facebook.graphservice.interfaces;

import com.facebook.tigon.TigonErrorException;

public interface GraphQLService$DataCallbacks {
    void onUpdate(Tree tree, Summary summary);

    void onError(TigonErrorException error, Summary summary);
}
