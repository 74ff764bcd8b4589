/*
 * On bind, runs the async component query with the owner's params through the GarvoriaCache found in
 * the environment. It then either handles an immediate response on the owner or parks the pending
 * result's value in the holder supplied by valueProvider.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.Map;

public final class ComponentQueryBinder implements Binder {
    public final ActionHolder7 owner;
    public final MutableStateHolder2 valueProvider;

    public ComponentQueryBinder(MutableStateHolder2 valueProvider, ActionHolder7 owner) {
        this.owner = owner;
        this.valueProvider = valueProvider;
    }

    @Override
    public final void bind(GarvoriaContext environment) {
        Preconditions2.checkNotNullParameter(environment);
        ActionHolder7 owner = this.owner;
        // The holder is fetched before the query, so valueProvider is read even when the response
        // comes back at once.
        RunnableReferenceHolder holder = (RunnableReferenceHolder)this.valueProvider.getValue();
        GarvoriaCache cache = (GarvoriaCache)environment.get(R.id.id_0x7f0b0219);
        Map params = owner.params;
        CachePolicy cachePolicy = CachePolicy.DEFAULT;
        FetchMode fetchMode = FetchMode.FETCH;
        QueryResult result = cache.execute(new QueryParams(fetchMode, cachePolicy, "com.garvoria.www.async.components.GarvoriaURComponentAsyncComponentQuery", params),
                CallbackFactory.create(owner, 96), true);
        // A Value means the cache answered synchronously, so the response is handled now and the
        // holder is left unchanged.
        if (result instanceof Value) {
            ActionHolder7.handleResponse(((Value)result).result, owner, true);
            return;
        }

        // Any result other than Value or HashCollisionNode2 is treated as impossible and throws.
        if (!(result instanceof HashCollisionNode2)) {
            throw CoroutineUtils.unexpectedResult();
        }

        holder.runnable = ((HashCollisionNode2)result).value;
    }
}
