/*
 * Renders typeahead results from a server-driven template. onCreateService fetches an observer
 * registry, which is kept as mount state through getMountKey and copyMountState, and
 * registerResult files the state's TypeaheadResultsSection in that registry under a string read
 * from the template. initState creates that section along with the enabled and pinned flags and an
 * empty item list. render then builds one of three shapes: a placeholder when the template lacks
 * its results child, a single rendered component while enabled is true, or a capped list of
 * results when it is false.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TypeaheadResultsSectionComponent
extends SectionComponent {
    /**
     * Not a prop; it is set in onCreateService and carried between instances by copyMountState.
     */
    public ObserverRegistry cache;
    @Prop(resType=ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type=13)
    public GarvoriaContext searchSession;
    @Prop(resType=ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type=13)
    public GarvoriaTemplate resultData;

    public TypeaheadResultsSectionComponent() {
        super("NTTypeaheadResultsSection");
    }

    @Override
    public Object getMountKey(SectionComponent other) {
        // The mount key is the other instance's registry object itself.
        return ((TypeaheadResultsSectionComponent)other).cache;
    }

    @Override
    public void copyMountState(SectionComponent from, SectionComponent to) {
        TypeaheadResultsSectionComponent typeaheadResultsSectionComponent = (TypeaheadResultsSectionComponent)from;
        TypeaheadResultsSectionComponent typeaheadResultsSectionComponent2 = (TypeaheadResultsSectionComponent)to;
        typeaheadResultsSectionComponent2.cache = typeaheadResultsSectionComponent.cache;
    }

    @Override
    public void registerResult(RenderContext componentContext) {
        ListBooleanState listBooleanState = (ListBooleanState)this.state;
        ObserverRegistry registry = this.cache;
        GarvoriaTemplate resultData = this.resultData;
        TypeaheadResultsSection typeaheadResultsSection = listBooleanState.source;
        // With no child, or no string under it, nothing is registered.
        GarvoriaTemplate garvoriaTemplate = resultData.getNested(57);
        if (garvoriaTemplate != null) {
            String string = garvoriaTemplate.getString(33);
            if (string != null) {
                // Registration is keyed by the string read from the template, and the value is the
                // section held in state.
                registry.observers.put(string, typeaheadResultsSection);
            }
        }
    }

    @Override
    public void onCreateService(RenderContext componentContext) {
        TypeaheadResultsSectionComponent typeaheadResultsSectionComponent = this;
        ObserverRegistry cache = (ObserverRegistry)ComponentLocator.getService(componentContext.baseContext, 164268);
        typeaheadResultsSectionComponent.cache = cache;
    }

    @Override
    public SectionTree render(RenderContext componentContext) {
        ListBooleanState listBooleanState = (ListBooleanState)this.state;
        GarvoriaTemplate garvoriaTemplate = this.resultData;
        GarvoriaContext garvoriaContext = this.searchSession;
        boolean enabled = listBooleanState.enabled;
        boolean pinned = listBooleanState.pinned;
        List list = listBooleanState.items;
        TypeaheadResultsSection typeaheadResultsSection = listBooleanState.source;
        TypeaheadLogger typeaheadLogger = (TypeaheadLogger)ComponentLocator.getService(componentContext.baseContext, 133302);
        // The stored section is pointed at the latest render's context.
        typeaheadResultsSection.section = componentContext;
        GarvoriaTemplate garvoriaTemplate2 = garvoriaTemplate.getNested(57);
        SectionTreeBuilder sectionTreeBuilder;
        SectionBuilder sectionBuilder;
        SingleComponentBuilder singleComponentBuilder;
        // Which of the three branches runs depends on the template child and the state flags, not
        // on other props.
        if (garvoriaTemplate2 == null) {
            sectionTreeBuilder = new SectionTreeBuilder();
            singleComponentBuilder = SingleComponentSections.create(componentContext);
            sectionBuilder = singleComponentBuilder;
            singleComponentBuilder.setComponentBuilder(CardUpdater.placeholder(componentContext));
        } else if (enabled) {
            GarvoriaTemplate garvoriaTemplate3 = garvoriaTemplate2.getNested(43);
            GarvoriaHandler component;
            // Falls back to the placeholder when the template lacks that child or rendering it
            // yields null.
            if (garvoriaTemplate3 == null || (component = TemplateRenderer.render(componentContext, garvoriaTemplate3, garvoriaContext)) == null) {
                component = CardUpdater.placeholder(componentContext).build();
            }
            sectionTreeBuilder = new SectionTreeBuilder();
            singleComponentBuilder = SingleComponentSections.create(componentContext);
            sectionBuilder = singleComponentBuilder;
            singleComponentBuilder.setComponent(component);
        } else {
            // Results default to the template's own list.
            List pinnedResults = garvoriaTemplate2.getList(41);
            List results = garvoriaTemplate2.getList(42);
            // When pinned, the state items come first with the template's pinned results appended,
            // so items [a, b] and pinned [p] give [a, b, p]; with no pinned results only the items
            // are used. When not pinned, non-empty items replace the template results entirely.
            if (pinned) {
                if (pinnedResults != null) {
                    ArrayList merged = CollectionUtils.newArrayList(list);
                    results = merged;
                    merged.addAll(pinnedResults);
                } else {
                    results = list;
                }
            } else if (!list.isEmpty()) {
                results = list;
            }
            // Result count is capped by the template's limit, 10 when unset.
            int limit = garvoriaTemplate.getInt(54, 10);
            // For example, 14 results with no limit set keep the first 10; subList returns a view
            // backed by the longer list.
            if (results.size() > limit) {
                results = results.subList(0, limit);
            }
            // The list built below is keyed by results.hashCode(), which depends only on the
            // elements and their order, so equal result lists get the same key even as different
            // list objects.
            sectionTreeBuilder = new SectionTreeBuilder();
            TypeaheadResultsListBuilder listBuilder = TypeaheadResultsListSection.create(componentContext);
            sectionBuilder = listBuilder;
            TypeaheadResultsListSection listSection = listBuilder.listSection;
            listSection.results = results;
            // The builder's required set records which props were supplied; bits 1 and 0 are set
            // here as results and context are assigned.
            BitSet required = listBuilder.required;
            required.set(1);
            listSection.context = garvoriaContext;
            required.set(0);
            listSection.logger = typeaheadLogger;
            // The list section is keyed by the hash of the results it shows.
            String key = Integer.toString(results.hashCode());
            ((SectionComponent) sectionBuilder.section).key = key;
        }
        sectionTreeBuilder.addBuilder(sectionBuilder);
        return sectionTreeBuilder.tree;
    }

    @Override
    public void copyState(StateContainer from, StateContainer to) {
        ListBooleanState listBooleanState = (ListBooleanState)from;
        ListBooleanState listBooleanState2 = (ListBooleanState)to;
        // The section and item list are shared by reference between the two states.
        listBooleanState2.enabled = listBooleanState.enabled;
        listBooleanState2.pinned = listBooleanState.pinned;
        listBooleanState2.source = listBooleanState.source;
        listBooleanState2.items = listBooleanState.items;
    }

    @Override
    public void initState(RenderContext componentContext) {
        ListBooleanState listBooleanState = (ListBooleanState)this.state;
        GarvoriaContext garvoriaContext = this.searchSession;
        // The state starts with enabled true, pinned false and an empty immutable list, so the
        // first render takes the single-component branch whenever the template has its results
        // child.
        List list = Collections.emptyList();
        // A new session from the provider for the search session is stored as the section's
        // changeSet.
        UserSession userSession = RecyclerDataProvider.providerFor(garvoriaContext).sessionFactory.create();
        TypeaheadResultsSection typeaheadResultsSection = new TypeaheadResultsSection();
        typeaheadResultsSection.hasResults = true;
        typeaheadResultsSection.loading = false;
        typeaheadResultsSection.section = componentContext;
        typeaheadResultsSection.changeSet = userSession;
        // The volatile write comes after every field of the new section is set and before the
        // section is stored in state.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        listBooleanState.enabled = true;
        listBooleanState.pinned = false;
        listBooleanState.items = list;
        listBooleanState.source = typeaheadResultsSection;
    }

    @Override
    public StateContainer newInternalState() {
        return new ListBooleanState(0);
    }

    @Override
    public SectionComponent makeShallowCopy(boolean preserveState) {
        SectionComponent copy = super.makeShallowCopy(preserveState);
        // Without preservation the copy starts with an empty ListBooleanState.
        if (!preserveState) {
            copy.state = new ListBooleanState(0);
        }
        return copy;
    }

    @Override
    public boolean isEqualTo(SectionComponent other) {
        TypeaheadResultsSectionComponent typeaheadResultsSectionComponent;
        boolean equal;
        block7: {
            block6: {
                // Only searchSession and resultData are compared; the registry and state play no
                // part.
                if (this == other) break block6;
                if (other == null || this.getClass() != other.getClass()) break block7;
                typeaheadResultsSectionComponent = (TypeaheadResultsSectionComponent)other;
                GarvoriaContext garvoriaContext = this.searchSession;
                GarvoriaContext garvoriaContext2 = typeaheadResultsSectionComponent.searchSession;
                if (garvoriaContext != null ? !garvoriaContext.equals(garvoriaContext2) : garvoriaContext2 != null) break block7;
                GarvoriaTemplate garvoriaTemplate = this.resultData;
                GarvoriaTemplate garvoriaTemplate2 = typeaheadResultsSectionComponent.resultData;
                if (!(garvoriaTemplate != null ? garvoriaTemplate.equals(garvoriaTemplate2) : garvoriaTemplate2 == null)) break block7;
            }
            equal = true;
            return equal;
        }
        equal = false;
        return equal;
    }
}
