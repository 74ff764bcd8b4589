/*
 * Resolves every item of a source up front into an array of renderer records. Each record pairs
 * the item key with its resolver result and its optional per-item options.
 */
package app.messaging;

public final class ItemArrayBuilder {

    public int count;
    public ItemSourceResolver provider;
    public ItemSource source;
    public LoaderParserRenderer[] items;

    public static ItemArrayBuilder create(ItemSourceResolver itemSourceResolver, ItemSource itemSource, ItemOptions[] itemOptionsArray) {
        int itemCount = itemSource.count();
        LoaderParserRenderer[] renderers = new LoaderParserRenderer[itemCount];
        for (int i = 0; i < itemCount; i++) {
            ItemKey itemKey = itemSource.itemAt(i);
            ItemResolverResult resolverResult = itemSourceResolver.resolveSource(itemKey);
            // A null options array gives every item null options; otherwise the array needs at
            // least count entries, or indexing past its end throws.
            ItemOptions itemOptions = itemOptionsArray == null ? null : itemOptionsArray[i];
            LoaderParserRenderer loaderParserRenderer = new LoaderParserRenderer();
            loaderParserRenderer.key = itemKey;
            loaderParserRenderer.options = itemOptions;
            loaderParserRenderer.result = resolverResult;
            renderers[i] = loaderParserRenderer;
        }
        ItemArrayBuilder builder = new ItemArrayBuilder();
        builder.provider = itemSourceResolver;
        builder.source = itemSource;
        builder.items = renderers;
        // count always equals items.length; for a source of three items, the array holds three
        // renderers in source order.
        builder.count = itemCount;
        return builder;
    }

    @Override
    public String toString() {
        return this.source.toString();
    }
}
