/*
 * Adapts a wrapped cancel token to the service token interface, so calling cancel on this wrapper
 * cancels the wrapped token.
 */
package app.messaging;

import com.facebook.graphservice.fb.GraphQLServiceJNI;
import com.facebook.graphservice.interfaces.GraphQLService$Token;
import com.facebook.pando.IPandoGraphQLService$Token;

public final class PandoTokenWrapper implements GraphQLService$Token {

    public final GraphQLServiceJNI jni;
    public final IPandoGraphQLService$Token pandoToken;

    public PandoTokenWrapper(GraphQLServiceJNI jni, IPandoGraphQLService$Token token) {
        // The token is checked before any field is set, because cancel dereferences it with no
        // further check.
        NullChecks.checkNotNull(token);
        this.jni = jni;
        this.pandoToken = token;
    }

    @Override
    public void cancel() {
        this.pandoToken.cancel();
    }
}
