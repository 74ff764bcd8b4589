/*
 * When an item is removed, releases its handle and deletes its entries from the environment's
 * section cache.
 */
package app.messaging;

public final class ItemRemovalCleaner implements ItemCallback {
    public final RenderEnvironment context;

    public ItemRemovalCleaner(RenderEnvironment context) {
        this.context = context;
    }

    @Override
    public void onItemRemoved(GarvoriaTemplate template) {
        ResultCache section = Provider3.getSectionProvider(this.context).cache;
        // The template is cast to ItemBinding, so any other template type fails here before either
        // cache is touched.
        ThreadUtils.releaseHandle(((ItemBinding) template).key);
        String string = template.getString(33);
        // A null string skips the string-cache removal, and a size of 0 or less skips the
        // index-cache removal.
        if (string != null) {
            section.stringCache.remove(string);
        }
        int size = template.getSize();
        if (size > 0) {
            section.indexCache.remove(size);
        }
    }
}
