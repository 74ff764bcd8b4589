/*
 * On a cache miss getQuery attaches queryParams to the factory and fills a ListItemBuilder2 with
 * two int values through ProviderHelpers.applyInt. It then hands the factory, the builder and a
 * third int to SharedUtils.buildFromParams and caches what comes back. On a hit it reports the
 * response name to MessagingUtils.checkQueryBuilt and returns the cached request.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

import dalvik.annotation.optimization.NeverInline;

/**
 * Supplies the FbGarvoriaActionRootQuery request; it is built on the first getQuery and reused
 * afterwards.
 */
public final class FbGarvoriaActionRootQueryProvider implements QueryProvider {
    public GraphQlRequest cachedResponse;
    public final GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();

    @NeverInline
    public FbGarvoriaActionRootQueryProvider() {
    }

    @Override // X.QueryProvider
    public GraphQlRequest3 getQuery() {
        GraphQlRequest cached = this.cachedResponse;
        if (cached != null) {
            MessagingUtils.checkQueryBuilt("FbGarvoriaActionRootQueryResponse");
            return cached;
        }
        GraphQlRequestFactory factory = new GraphQlRequestFactory(FbGarvoriaActionRootQueryModel.class, "FbGarvoriaActionRootQuery", null, "fbandroid", FbGarvoriaActionRootQueryConfig.instance, 839814700, 0, 1199408042, 1199408042, false, true);
        // Here queryParams goes into the factory itself, not as a separate argument to the build
        // call.
        factory.setQueryParamSet(this.queryParams);
        // The builder gets its two values in a fixed order before the build uses it.
        ListItemBuilder2 builder = new ListItemBuilder2();
        ProviderHelpers.applyInt(builder, 1735518709);
        ProviderHelpers.applyInt(builder, -338181066);
        this.cachedResponse = SharedUtils.buildFromParams(factory, builder, 109250890);
        return cachedResponse;
    }
}
