/*
 * Renders typeahead state into the autocomplete host's view, choosing one of four screens. With
 * results, it shows a row bound to the loading environment. While loading, it adds one typeahead
 * fragment per stored item to a list built from the sections. With no sections and no loading, it
 * shows a keyed no-results row; otherwise it shows the models in a recycler built from
 * NTSubTreeSection. The flags are stored first, and every path ends with one A13 call on the host
 * view.
 */
package app.messaging;

import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class TypeaheadStateUpdater implements TypeaheadState {
    public final Autocomplete host;
    public final List items;
    public boolean hasResults;
    public boolean loading;

    public TypeaheadStateUpdater(final Autocomplete autocomplete, final List items) {
        this.items = items;
        this.host = autocomplete;
        this.hasResults = true;
        this.loading = false;
    }

    @Override
    public boolean isHasResults() {
        return this.hasResults;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void updateState(List sections, boolean hasResults, boolean loading) {
        this.hasResults = hasResults;
        this.loading = loading;
        Autocomplete autocomplete;
        LithoView view;
        // hasResults is tested first, so hasResults true with loading true takes this branch and
        // never builds the loading list.
        if (hasResults) {
            autocomplete = this.host;
            view = autocomplete.view;
            RowBuilderBuilderJ row = RowBuilderFactory.create(autocomplete.context);
            RenderEnvironment env = autocomplete.loadingEnv;
            row.sectionModel.garvoriaContext = env;
            BitSet bitset = row.setPropsBits;
            bitset.set(0);
            SpacingFactory.checkRequiredProps(row, bitset, row.requiredProps);
            BaseComponent2 component = row.sectionModel;
            view.A13(component);
            return;
        }
        List models;
        if (loading) {
            // Each stored item adds one bound fragment to the list built from sections.
            ArrayList loadingModels = CollectionFactory.newArrayListFrom(sections);
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                GarvoriaTemplate item = UiHelpers3.nextItem(iterator);
                Autocomplete current = this.host;
                NativeTemplate loadingTemplate = Provider3.getNamedTemplate(current.renderEnv, "NativeTemplateTypeaheadFragment");
                // An item is skipped without error when the host environment has no template of
                // that name.
                if (loadingTemplate != null) {
                    loadingModels.add(loadingTemplate.bindSection(current.renderEnv,
                            "NativeTemplateTypeaheadFragment.setTypeaheadState", item.getSize()));
                }
            }
            autocomplete = this.host;
            view = autocomplete.view;
            models = loadingModels;
        } else {
            boolean empty = sections.isEmpty();
            autocomplete = this.host;
            view = autocomplete.view;
            // An empty list while not loading shows the no-results row instead of an empty
            // recycler.
            if (empty) {
                RowBuilderBuilderJ row = RowBuilderFactory.create(autocomplete.context);
                row.key("no_results_state");
                RenderEnvironment env = autocomplete.noResultsEnv;
                row.sectionModel.garvoriaContext = env;
                BitSet bitset = row.setPropsBits;
                bitset.set(0);
                SpacingFactory.checkRequiredProps(row, bitset, row.requiredProps);
                BaseComponent2 component = row.sectionModel;
                view.A13(component);
                return;
            }
            models = sections;
        }
        RecyclerComponentBuilder builder = ComponentTreeBuilder2.create(autocomplete.context);
        UiHelpers.bindListener(new ChangeListener(), CardUpdater.combineConfig(new ChangeConfig(0), OptionsFactory.create()), builder);
        // The key is the hash of the incoming sections, so equal lists give the same key, and a
        // change in contents usually gives the recycler a new identity.
        builder.setKey(Integer.toString(sections.hashCode()));
        NTSubTreeSectionBuilder componentBuilder = NTSubTreeSection.create(new ComponentContext2(autocomplete.context));
        componentBuilder.builder.templates = models;
        // Both required props are marked as set, bit 1 for the templates and bit 0 for the
        // context, before validate checks the two names.
        BitSet bs = componentBuilder.setFlags;
        bs.set(1);
        RenderEnvironment ctx = autocomplete.renderEnv;
        componentBuilder.builder.garvoriaContext = ctx;
        bs.set(0);
        ComponentBuilder8.validate(bs, componentBuilder.propNames, 2);
        builder.setComponentBuilder(componentBuilder.builder);
        builder.setListener(null);
        builder.setFlag(true);
        BaseComponent2 tree = builder.build();
        view.A13(tree);
    }
}
