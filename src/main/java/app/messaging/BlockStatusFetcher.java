/*
 * Request handler for block-status requests. It reads target_id, request_id and should_be_blocked
 * from the GraphQL parameters. A status callback is built only when both ids are strings;
 * otherwise an empty callback is returned. A missing parameter map is treated as an error and
 * throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;
import java.util.concurrent.Executor;

public final class BlockStatusFetcher implements RequestHandler {
    public final ServiceLocator7 executorProvider = MessagingUtils.getExecutorProvider();
    public BlockStatusService service;

    @Override
    public Executor getExecutor() {
        return ServiceLocator7.toExecutor(this.executorProvider);
    }

    @Override
    public boolean canHandle(RequestContext requestContext) {
        // The descriptor is dereferenced directly, so a request without one throws
        // NullPointerException here.
        return BlockStatusRequest.class.equals(requestContext.getRequest().descriptor.handlerClass);
    }

    @Override
    public ResponseCallback createFetcher(FbUserSession fbUserSession, RequestContext requestContext) {
        GraphQlRequestDescriptor graphQlRequestDescriptor = (GraphQlRequestDescriptor) requestContext.getRequest().descriptor;
        Preconditions.checkNotNull(graphQlRequestDescriptor);
        Map map = (Map) ((GraphQlRequestFactory) graphQlRequestDescriptor).params.values.asMap().get(graphQlRequestDescriptor.key);
        // A missing parameter map throws instead of producing an empty callback.
        if (map == null) {
            throw CollectionFactory.missingValueException();
        }
        Object obj = null;
        Object obj2 = map.get("target_id");
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        String str2 = (String) obj2;
        if (str2 != null) {
            Object obj3 = map.get("request_id");
            if (!(obj3 instanceof String)) {
                obj3 = null;
            }
            String str3 = (String) obj3;
            if (str3 != null) {
                Object obj4 = map.get("should_be_blocked");
                if (obj4 instanceof String) {
                    obj = obj4;
                }
                // A missing or non-string should_be_blocked leaves null, which
                // Boolean.parseBoolean reads as false; only a case-insensitive "true" gives true.
                String str4 = (String) obj;
                boolean parseBoolean = Boolean.parseBoolean(str4);
                ServiceLocator7 lazy = UserScopedLocator.get(fbUserSession, 115851);
                return new BlockStatusResponseCallback(lazy, this, str2, str3, parseBoolean);
            }
        }
        // Reached when target_id or request_id is missing or is not a string.
        return new EmptyResponseCallback(0);
    }
}
