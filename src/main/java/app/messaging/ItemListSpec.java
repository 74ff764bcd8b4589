/*
 * Turns the spec's public fields into an ItemListComponent7. A ListViewState is built from the
 * selection flag, view model, container config and empty-state handler. A FoaTableParams is copied
 * from the list model's data and its row and column sizes. Both are attached to the new component
 * along with the header, footer, click and loading flags and the index bounds.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemListSpec extends BaseComponent {

    public ComponentBox layoutParams;
    public ListViewModel itemModel;
    public ActionSectionRef listModel;
    public RichResponseContainerConfig listActions;
    public Integer startIndex;
    public Integer endIndex;
    public ClassIterables emptyState;
    public boolean hasHeader;
    public boolean hasFooter;
    public boolean isClickable;
    public boolean isSelectable;
    public boolean isExpanded;
    public boolean isLoading;

    @Override
    public Component render(ComponentContext context) {
        Preconditions.checkNotNull(context);

        boolean flagSelectable = this.isSelectable;
        ListViewModel viewModel = this.itemModel;
        RichResponseContainerConfig mediaSource = this.listActions;
        ClassIterables resultHandler = this.emptyState;

        // The view model, container config and empty-state handler must all be present before the
        // view state is built; listModel is checked separately below.
        ArgChecks.checkNonNulls(viewModel, mediaSource, resultHandler);

        ListViewState viewState = new ListViewState();
        viewState.selectable = flagSelectable;
        viewState.viewModel = viewModel;
        viewState.containerConfig = mediaSource;
        viewState.callback = null;
        viewState.emptyState = resultHandler;
        // This volatile write follows a group of field stores and orders them before the object is
        // passed on; the same pattern repeats after each object is filled.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ActionSectionRef model = this.listModel;
        Preconditions.checkNotNull(model);

        List data = model.data;
        int rowSize = model.rowSize;
        int columnSize = model.columnSize;
        FoaTableParams tableParams = new FoaTableParams();
        tableParams.data = data;
        tableParams.rowSize = rowSize;
        tableParams.columnSize = columnSize;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        boolean loading = this.isLoading;
        boolean hasFooter = this.hasFooter;
        boolean hasHeader = this.hasHeader;
        boolean clickable = this.isClickable;
        // The component's isSelectable takes the isExpanded field; the isSelectable field goes
        // only into the view state.
        boolean selectable = this.isExpanded;
        ComponentBox layout = this.layoutParams;
        Integer endIndex = this.endIndex;
        Integer startIndex = this.startIndex;

        ItemListComponent7 component = new ItemListComponent7();
        component.itemList = tableParams;
        component.isLoading = loading;
        component.listStyle = viewState;
        component.title = null;
        component.hasFooter = hasFooter;
        component.hasHeader = hasHeader;
        component.isClickable = clickable;
        component.isSelectable = selectable;
        component.layout = layout;
        component.endIndex = endIndex;
        component.startIndex = startIndex;
        // This spec always leaves the title, the view-state callback and both icons null.
        component.leadingIcon = null;
        component.trailingIcon = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }
}
