/*
 * Builds component trees from template lists, compiles templates into a list, and augments a
 * template's state with values created from style references. It also merges a state update into a
 * context's registry and state store. createComponentTree and convertNodes share the same
 * unwrapping of a lone wrapper template. mergeState copies the update's registry and store into
 * the context's own first, then applies the update. Only after that does it call dispatchUpdate,
 * which posts the update's actions and effects to a shared handler as a task.
 */
package app.messaging;

import android.content.Context;
import android.util.Pair;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ComponentTreeHelper {
    /**
     * Returns null for an empty list, and also when building throws, after reporting the exception
     * to the context. If z3 is true and exactly one template remains after unwrapping, that node
     * is returned alone. Otherwise every template becomes a child of a new container. Setting z or
     * z2 gives each child a grow or shrink factor of 1.
     */
    public static TreeComponent createComponentTree(ComponentContext2 componentContext, GarvoriaContext garvoriaContext, List<GarvoriaTemplate> list, boolean z, boolean z2, boolean z3) {
        try {
            if (list.isEmpty()) {
                return null;
            }
            if (list.size() == 1) {
                GarvoriaTemplate singleTemplate = (GarvoriaTemplate) CoroutineUtils.first(list);
                // A lone template of type 51605 is replaced by the list unwrap returns, so it is
                // laid out as its contents. Example: one wrapper holding three templates yields a
                // container with three children even when z3 is true.
                if (singleTemplate.getTypeId() == 51605) {
                    list = GarvoriaTemplate.unwrap(singleTemplate);
                }
            }
            if (list.size() != 1 || !z3) {
                ContainerBuilder containerBuilderCreate = ContainerFactory.create(componentContext, 0);
                for (int i = 0; i < list.size(); i++) {
                    ComponentBuilder4 componentBuilder4CreateNodeBuilder = GarvoriaNodeFactory.createNodeBuilder(componentContext, UiHelpers3.getItemAt(list, i), garvoriaContext);
                    if (z) {
                        componentBuilder4CreateNodeBuilder.setGrow(1.0f);
                    }
                    if (z2) {
                        componentBuilder4CreateNodeBuilder.setShrink(1.0f);
                    }
                    containerBuilderCreate.addChild(componentBuilder4CreateNodeBuilder);
                }
                return containerBuilderCreate.build();
            }
            return GarvoriaNodeFactory.createNodeBuilder(componentContext, UiHelpers3.getItemAt(list, 0), garvoriaContext).build();
        } catch (Exception e) {
            GarvoriaErrorReporter.report(garvoriaContext, e);
            return null;
        }
    }

    /**
     * For type 50162, the content is the nested template at 35, and the enabled flag is read from
     * field 38 of the outer template, defaulting to false. Any other type is used as is with
     * enabled false. The template and its context are bundled together as the wrapper's content.
     */
    public static BoundWrapper createNodeFromPair(Pair<GarvoriaTemplate, GarvoriaContext> pair) {
        GarvoriaTemplate unwrappedTemplate = (GarvoriaTemplate) pair.first;
        int typeId = unwrappedTemplate.getTypeId();
        boolean z = false;
        if (typeId == 50162) {
            unwrappedTemplate = unwrappedTemplate.getNested(35);
            z = ((GarvoriaTemplate) pair.first).getBoolean(38, false);
        }
        WrapperBuilder wrapperBuilder = new WrapperBuilder(0);
        GarvoriaContext second = (GarvoriaContext) pair.second;
        TemplateContext templateContext = new TemplateContext();
        templateContext.template = unwrappedTemplate;
        templateContext.context = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        wrapperBuilder.content = templateContext;
        wrapperBuilder.enabled(z);
        return new BoundWrapper(wrapperBuilder);
    }

    /**
     * A null list gives an empty list, never null. The same lone-wrapper unwrapping as in
     * createComponentTree applies, and each template is compiled in order against the same
     * context.
     */
    public static ArrayList convertNodes(GarvoriaContext garvoriaContext, List<GarvoriaTemplate> list) {
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        if (list != null) {
            if (list.size() == 1) {
                GarvoriaTemplate singleTemplate = (GarvoriaTemplate) CoroutineUtils.first(list);
                if (singleTemplate.getTypeId() == 51605) {
                    list = GarvoriaTemplate.unwrap(singleTemplate);
                }
            }
            for (GarvoriaTemplate garvoriaTemplate : list) {
                arrayListNewArrayList.add(ResultWrapper.compile(garvoriaTemplate, garvoriaContext));
            }
        }
        return arrayListNewArrayList;
    }

    public static void augmentTemplate(AugmentContext augmentContext, TemplateSource templateSource) {
        TemplateState templateState = (TemplateState) templateSource;
        // Precondition: a template state may be augmented only once. A fresh id is drawn from the
        // global counter even when key 127 holds no templates.
        GarvoriaChecks.checkState(!templateState.augmented);
        List<GarvoriaTemplate> listByKey = templateState.getTemplateList(127);
        int i = IdCounter.NEXT_ID.incrementAndGet();
        if (!listByKey.isEmpty()) {
            GarvoriaContext garvoriaContext = augmentContext.garvoriaContext;
            Iterator<GarvoriaTemplate> it = listByKey.iterator();
            while (it.hasNext()) {
                GarvoriaTemplate next = UiHelpers3.nextItem(it);
                GarvoriaNodeFactory nodeFactory = GarvoriaServices.getRenderContext(garvoriaContext).nodeFactory;
                int typeId = next.getTypeId();
                Context context = garvoriaContext.androidContext;
                // The style map must know every template type under key 127, otherwise
                // checkNotNull fails. The reference also names which string field supplies the
                // storage key.
                StyleReference styleReference = nodeFactory.styleMap.findReference(context, typeId);
                GarvoriaChecks.checkNotNull(styleReference, "Reference not supported in style map, ID: %d");
                String string = next.getString(styleReference.getKey());
                // -1 marks a template without a key character
                int cCharAt = (string == null || string.isEmpty()) ? -1 : string.charAt(0);
                ThreadViewHelper.initFromContext(context, RuntimeHelpers.create());
                Object objCreateValue = styleReference.createValue(augmentContext.componentContext, next, augmentContext.garvoriaContext);
                IndexedTemplate indexedTemplate = new IndexedTemplate();
                indexedTemplate.template = next;
                indexedTemplate.index = i;
                // Every template is recorded with the shared id, even if it yields no value or has
                // no key.
                augmentContext.indexedTemplates.add(indexedTemplate);
                // A value is stored only when one was created and the key string is non-empty. It
                // is stored under the string's first character, so two templates whose keys start
                // with the same character overwrite each other.
                if (objCreateValue != null && cCharAt != -1) {
                    templateState.put(cCharAt, objCreateValue);
                }
            }
        }
        // The flag is read and then set, so a second augment that gets past the opening check
        // still fails here.
        boolean z = templateState.augmented;
        templateState.augmented = true;
        if (z) {
            AssertionHelper.check(false, "Attempt to augment template more than once.");
            throw ExceptionFactory.createAndThrow();
        }
        templateState.id = i;
        // When the definition has an index table, the child at slot indexes[9], if present, is
        // queued on augmentContext.templates.
        int[] indexes = TemplateIndexes.lookup(templateState.definition);
        if (indexes != null) {
            GarvoriaTemplate child = templateState.getChild(indexes[9]);
            if (child != null) {
                augmentContext.templates.add(child);
            }
        }
    }

    /**
     * Posts nothing when both lists are empty. The task gets read-only views rather than copies,
     * so changes to update.actions or update.effects before it runs are visible to it.
     */
    public static void dispatchUpdate(GarvoriaStateUpdate update, GarvoriaContext garvoriaContext) {
        List listUnmodifiableList = Collections.unmodifiableList(update.actions);
        List listUnmodifiableList2 = Collections.unmodifiableList(update.effects);
        if (listUnmodifiableList.isEmpty() && listUnmodifiableList2.isEmpty()) {
            return;
        }
        GarvoriaServices.getRenderContext(garvoriaContext);
        GarvoriaThreads.HANDLER.post(new NTComponentUtilsTask(garvoriaContext, listUnmodifiableList, listUnmodifiableList2));
    }

    /**
     * Each merge is skipped when the update already shares the context's object, which avoids
     * copying a map onto itself.
     */
    public static void mergeState(GarvoriaStateUpdate update, GarvoriaContext garvoriaContext) {
        ValueRegistry currentRegistry = GarvoriaServices.getStateHolder(garvoriaContext).registry;
        ValueRegistry registry = update.registry;
        if (currentRegistry != registry) {
            ValueRegistry targetRegistry = GarvoriaServices.getStateHolder(garvoriaContext).registry;
            // Entries from the update overwrite same-keyed entries, and currentState is replaced
            // outright.
            targetRegistry.values.putAll(registry.values);
            for (int i = 0; i < registry.indexedValues.size(); i++) {
                targetRegistry.indexedValues.append(registry.indexedValues.keyAt(i), registry.indexedValues.valueAt(i));
            }
            targetRegistry.currentState = registry.currentState;
        }
        GarvoriaStateStore currentStore = GarvoriaServices.getStateStore(garvoriaContext);
        GarvoriaStateStore stateStore = update.stateStore;
        if (currentStore != stateStore) {
            GarvoriaStateStore targetStore = GarvoriaServices.getStateStore(garvoriaContext);
            Map<String, Object> map = stateStore.values;
            // The lock is held on the source map while copying, so writers that synchronize on
            // that map cannot change it during the copy.
            synchronized (map) {
                targetStore.values.putAll(map);
            }
        }
        // The store of a context saved under the lifecycle tag is merged in after the update's
        // values.
        GarvoriaContext garvoriaContext2 = (GarvoriaContext) garvoriaContext.tags.get(R.id.garvoria_lifecycleid);
        if (garvoriaContext2 != null) {
            GarvoriaServices.getStateStore(garvoriaContext).mergeFrom(GarvoriaServices.getStateStore(garvoriaContext2));
        }
        GarvoriaServices.getStateHolder(garvoriaContext).applyUpdate(update, garvoriaContext, GarvoriaTemplate.unwrap(update.template));
        SessionUtil.getSessionFromView(garvoriaContext);
        // Dispatching last makes the posted actions and effects run after the state above has been
        // merged and applied.
        dispatchUpdate(update, garvoriaContext);
    }
}
