/*
 * On any model mutation, binds every stored template of the owning handler into an
 * NTTypeaheadSource section. It then reports that list to the typeahead state registered under the
 * handler's key. The incoming items are ignored, and a null templateList skips all of this.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeaheadSourceUpdater implements ModelListener {
    public final VariableHandler owner;

    public TypeaheadSourceUpdater(final VariableHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onModelMutation(List items) {
        VariableHandler handler = this.owner;
        java.util.Set keys = VariableHandler.DEFAULT_KEYS;
        List templates = handler.templateList;
        if (templates != null) {
            ArrayList result = CollectionFactory.newArrayList();
            Iterator iterator = templates.iterator();
            while (iterator.hasNext()) {
                GarvoriaTemplate item = UiHelpers3.nextItem(iterator);
                RenderEnvironment env = handler.env;
                NativeTemplate nativeTemplate = Provider3.getNamedTemplate(env, "NTTypeaheadSource");
                result.add(nativeTemplate.bindSection(env, "NTTypeaheadSource", item.getSize()));
            }
            ObserverRegistry registry = handler.registry;
            String key = handler.key;
            TypeaheadState state = (TypeaheadState) registry.observers.get(key);
            // Only a state that currently has no results is notified. It always receives
            // hasResults false and loading equal to its own current loading flag. A missing
            // observer, or one that has results, is not notified.
            if (state != null && !state.isHasResults()) {
                if (state.isLoading()) {
                    ObserverRegistry.notifyObserver(registry, key, result, false, true);
                    return;
                }
                ObserverRegistry.notifyObserver(registry, key, result, false, false);
            }
        }
    }
}
