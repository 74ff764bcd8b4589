/*
 * Builds a list section from a server-driven payload. initState parses the listData payload into
 * items once, scopes dataSource to its listScreenViewItems field and creates a ScreenListSection,
 * storing all three in ListModelState. render reads only that state, registers the section with
 * the data provider for the scoped context, and returns a single ListScreenSection child.
 * populateScope exposes the dataModel controller to descendants. copyState carries the state
 * across copies, and makeShallowCopy starts with fresh state when the caller does not preserve it.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.List;

public final class ScreenListSectionComponent
extends SectionComponent {
    /**
     * Published to descendants under its class in populateScope; nothing else here reads it.
     */
    @Prop(resType=ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type=13)
    public RecyclerEventsController dataModel;
    @Prop(resType=ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type=13)
    public ListDataSource listData;
    @Prop(resType=ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type=13)
    public GarvoriaContext dataSource;

    public ScreenListSectionComponent() {
        super("NTScreenListSection");
    }

    @Override
    public ComponentScope populateScope(ComponentScope parentScope) {
        // The parent scope is copied, so the entry added below is visible only beneath this
        // section.
        ComponentScope scope = ComponentScope.copyOf(parentScope);
        RecyclerEventsController recyclerEventsController = this.dataModel;
        scope.put(RecyclerEventsController.class, recyclerEventsController);
        return scope;
    }

    @Override
    public SectionTree render(RenderContext componentContext) {
        ListModelState listModelState = (ListModelState)this.state;
        List list = listModelState.items;
        GarvoriaContext garvoriaContext = listModelState.model;
        ScreenListSection screenListSection = listModelState.source;
        // A null source means initState failed before creating it, and the section then renders an
        // empty tree.
        if (screenListSection == null) {
            SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
            return sectionTreeBuilder.tree;
        }
        // The stored section is pointed at the current render's context on every render, not left
        // with the one from initState.
        screenListSection.section = componentContext;
        // Stores the section on the holder obtained for the scoped context.
        RecyclerDataProvider.holderFor(garvoriaContext).screenSection = screenListSection;
        SectionTreeBuilder sectionTreeBuilder2 = new SectionTreeBuilder();
        ListScreenSection listScreenSection = new ListScreenSection();
        listScreenSection.items = list;
        listScreenSection.model = garvoriaContext;
        sectionTreeBuilder2.addSection(listScreenSection);
        return sectionTreeBuilder2.tree;
    }

    @Override
    public void copyState(StateContainer from, StateContainer to) {
        ListModelState listModelState = (ListModelState)from;
        ListModelState listModelState2 = (ListModelState)to;
        // All three values are shared by reference, not cloned.
        listModelState2.model = listModelState.model;
        listModelState2.source = listModelState.source;
        listModelState2.items = listModelState.items;
    }

    @Override
    public void initState(RenderContext componentContext) {
        ListDataSource listDataSource;
        ListModelState listModelState = (ListModelState)this.state;
        GarvoriaContext context = null;
        List list = null;
        ScreenListSection screenListSection = null;
        GarvoriaContext garvoriaContext = this.dataSource;
        // A failure skips the remaining steps, but the state still receives whatever was set: if
        // readList throws, items, model and source all stay null, while if mergeState throws, all
        // three are already set.
        try {
            listDataSource = this.listData;
            list = GarvoriaTemplate.readList(listDataSource.payload);
            context = ResponseFields.forField(garvoriaContext, "listScreenViewItems");
            screenListSection = new ScreenListSection();
            screenListSection.section = componentContext;
            ComponentTreeHelper.mergeState(listDataSource, context);
        } catch (Exception exception) {
            // Report against the scoped context when it was created, else against the prop.
            ErrorReporter.report(context != null ? context : garvoriaContext, exception);
        }
        listModelState.model = context;
        listModelState.items = list;
        listModelState.source = screenListSection;
    }

    @Override
    public StateContainer newInternalState() {
        return new ListModelState(0);
    }

    @Override
    public SectionComponent makeShallowCopy(boolean preserveState) {
        SectionComponent copy = super.makeShallowCopy(preserveState);
        if (!preserveState) {
            // Without preservation the copy gets an empty ListModelState instead of sharing the
            // original's values.
            copy.state = new ListModelState(0);
        }
        return copy;
    }

    @Override
    public boolean isEqualTo(SectionComponent other) {
        ScreenListSectionComponent screenListSectionComponent;
        boolean equal;
        block7: {
            block6: {
                // Only the three props are compared; the state values play no part.
                if (this == other) break block6;
                if (other == null || this.getClass() != other.getClass()) break block7;
                screenListSectionComponent = (ScreenListSectionComponent)other;
                GarvoriaContext garvoriaContext = this.dataSource;
                GarvoriaContext garvoriaContext2 = screenListSectionComponent.dataSource;
                if (garvoriaContext != null ? !garvoriaContext.equals(garvoriaContext2) : garvoriaContext2 != null) break block7;
                ListDataSource listDataSource = this.listData;
                ListDataSource listDataSource2 = screenListSectionComponent.listData;
                if (listDataSource != null ? !listDataSource.equals(listDataSource2) : listDataSource2 != null) break block7;
                RecyclerEventsController recyclerEventsController = this.dataModel;
                RecyclerEventsController recyclerEventsController2 = screenListSectionComponent.dataModel;
                if (!(recyclerEventsController != null ? recyclerEventsController.equals(recyclerEventsController2) : recyclerEventsController2 == null)) break block7;
            }
            equal = true;
            return equal;
        }
        equal = false;
        return equal;
    }
}
