/*
 * Request handler that claims block-action requests and turns their GraphQL parameters into a
 * response callback. The callback carries the request id, a numeric target id and whether the
 * action is a block. Every nested value is type-checked, and a wrong type becomes null or a
 * default rather than throwing, so a malformed request still yields a callback. Work runs on the
 * executor from the shared messaging provider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;
import java.util.concurrent.Executor;

public final class BlockActionFetcher implements RequestHandler {
    public final ServiceLocator7 executorProvider = MessagingUtils.getExecutorProvider();

    @Override
    public Executor getExecutor() {
        return ServiceLocator7.toExecutor(this.executorProvider);
    }

    @Override
    public boolean canHandle(RequestContext requestContext) {
        GraphQlRequestFactory graphQlRequestFactory = requestContext.getRequest().descriptor;
        // A null descriptor yields false, because equals(null) is false.
        return BlockActionRequest.class.equals(graphQlRequestFactory != null ? graphQlRequestFactory.handlerClass : null);
    }

    @Override
    public ResponseCallback createFetcher(FbUserSession fbUserSession, RequestContext requestContext) {
        GraphQlRequestDescriptor graphQlRequestDescriptor = (GraphQlRequestDescriptor) requestContext.getRequest().descriptor;
        Map map = null;
        // Parameters are read from the descriptor's value map under the descriptor's own key; a
        // value that is not a Map is treated as absent.
        Object obj = graphQlRequestDescriptor != null ? ((GraphQlRequestFactory) graphQlRequestDescriptor).params.values.asMap().get(graphQlRequestDescriptor.key) : null;
        if (!(obj instanceof Map)) {
            obj = null;
        }
        map = (Map) obj;
        Object obj3 = map != null ? map.get("block_action") : null;
        if (!(obj3 instanceof String)) {
            obj3 = null;
        }
        String str = (String) obj3;
        Object obj4 = map != null ? map.get(StringTable12.get(532)) : null;
        if (!(obj4 instanceof Map)) {
            obj4 = null;
        }
        Map map2 = (Map) obj4;
        Object obj5 = null;
        Object obj6 = map2 != null ? map2.get("request_id") : null;
        if (!(obj6 instanceof String)) {
            obj6 = null;
        }
        String str2 = (String) obj6;
        // A missing or non-string request id becomes an empty string.
        if (str2 == null) {
            str2 = "";
        }
        if (map != null) {
            obj5 = map.get("target_id");
        }
        // -1 stands for a target id that is missing, not a string, or not a base-10 long. For
        // example, "123" gives 123, while "12a" leaves -1.
        long targetId = -1L;
        if (obj5 instanceof String) {
            String str3 = (String) obj5;
            if (str3 != null) {
                Number parsed = LongParser.toLongOrNull(str3, 10);
                if (parsed != null) {
                    targetId = parsed.longValue();
                }
            }
        }
        // Any block_action other than exactly "BLOCK", including null, counts as not a block.
        boolean isBlock = "BLOCK".equals(str);
        ServiceLocator7 lazy = UserScopedLocator.get(fbUserSession, 115851);
        return new BlockActionResponseCallback(lazy, this, str2, targetId, isBlock);
    }
}
