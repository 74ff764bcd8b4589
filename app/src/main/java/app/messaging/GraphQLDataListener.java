package app.messaging;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.tigon.TigonErrorException;

/**
 * Receives a GraphQL query's results; WeakDataCallbacks hands each update or error on to it while
 * the listener is still reachable.
 */
public interface GraphQLDataListener {
    void onError(TigonErrorException error, Summary summary);

    void onUpdate(Tree tree, Summary summary);
}
