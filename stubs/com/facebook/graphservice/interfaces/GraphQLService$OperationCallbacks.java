/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the callbacks of a GraphQL
 * operation that gives no result tree (its OperationCallbacks), told that it succeeded or of the
 * error it ended with.
 */
package com.facebook.graphservice.interfaces;

import com.facebook.tigon.TigonErrorException;

public interface GraphQLService$OperationCallbacks {
    void onError(TigonErrorException error);

    void onSuccess();
}
