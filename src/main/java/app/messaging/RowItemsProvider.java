/*
 * Builds thread-settings row items by loading the row plugin spec named by specName. It passes one
 * array of values taken from params, input, rowSpec and the resolved lazyBinder. It then walks the
 * data source's keys in order and turns each key into zero or more items. All four fields must be
 * set before apply is called.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractCollection;

public final class RowItemsProvider implements ThreadSettingsFunction {
    public LazyInstance lazyBinder;
    public ThreadSettingsEnv params;
    public SessionListener rowSpec;
    public String specName;

    @Override
    public Object apply(Object obj, Object obj2) {
        ThreadSettingsInput input = (ThreadSettingsInput) obj;
        Checks.checkNotNull(input, 0);
        String str = this.specName;
        ThreadSettingsEnv requestBroker = this.params;
        // LazyInstance.get resolves lazyBinder while this array is built, before specName is
        // checked for null below.
        Object[] injectionParams = {requestBroker.context, requestBroker.userSession, requestBroker.params.threadKey, input.capabilities, input.summary, input.provider, input.extensions, requestBroker.fragmentManager, input.user, input.extras, requestBroker.callbacks, requestBroker.rowListener, requestBroker.editListener, this.rowSpec, LazyInstance.get(this.lazyBinder), requestBroker.params.description, input.listC, input.listA, input.flagA, input.listB, Boolean.valueOf(input.flagC), input.resources, Boolean.valueOf(input.flagB), requestBroker.registry};
        Checks.checkNotNull(str, 1);
        ThreadDataSource dataSource = ((RowSpecInterface) PluginLoader.load("com_facebook_messaging_threadsettings_plugins_interfaces_row_RowInterfaceSpec", str, injectionParams)).dataSource;
        AbstractCollection listBuilder = CollectionFactory.newList();
        String[] keys = dataSource.getKeys();
        Checks.checkNotNullArray(keys);
        // Output order follows the key order. For each key, fetchInfo wins over findItem, which
        // wins over findItems, and a later lookup runs only when the earlier ones returned null.
        for (String str2 : keys) {
            DataClassSuper fetchInfo = dataSource.fetchInfo(str2);
            if (fetchInfo == null) {
                ThreadSettingsRow findItem = dataSource.findItem(str2);
                if (findItem == null) {
                    AbstractCollection findItems = dataSource.findItems(str2);
                    if (findItems != null) {
                        // Rows from a multi-row result are wrapped into a separately created list
                        // and appended together. Each row must be non-null.
                        AbstractCollection mutableList = SizedLists.newListLike(findItems);
                        for (ThreadSettingsRow threadSettingsRow : (AbstractCollection<ThreadSettingsRow>) findItems) {
                            Checks.checkNotNull(threadSettingsRow);
                            mutableList.add(new RowAdapter(threadSettingsRow));
                        }
                        listBuilder.addAll(mutableList);
                    }
                    // A key for which all three lookups return null adds nothing to the result.
                    continue;
                }
                // A single row is wrapped in a RowAdapter so it joins the list in the same form as
                // a fetched info object.
                fetchInfo = new RowAdapter(findItem);
            }
            listBuilder.add(fetchInfo);
        }
        return listBuilder;
    }
}
