/*
 * Keeps the business-tools row selector in the composer in step with activation and back-press
 * events, reading and writing RowSelectorState in the CapabilityRegistry. Activating the selector
 * with nothing selected fires the event of the row picked by rowSelector; otherwise it falls
 * through to updateRowSelectorState. A generic ActivateEvent whose class is in activeEventClasses
 * marks the matching row as selected. Back presses and unlisted activations go to
 * updateRowSelectorState, which clears the selection once no drawer, composer panel or pinned file
 * share is still open.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.composer.plugin.businesstools.event.ActivateBusinessToolsRowSelectorEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class BusinessToolsRowSelectorPlugin implements ComposerPlugin {
    /**
     * Supplies the row index from the registry. It is required non-null on every path that uses
     * it.
     */
    public IntAccessor rowSelector;
    /**
     * Event classes that select a row when activated; only ActivateEvent instances are checked
     * against this list.
     */
    public ImmutableList activeEventClasses;
    public HashSet eventTypes;
    public boolean initialized;

    /**
     * v4 stays true if a drawer exists and is expanded, the snapshot is visible and expanded, or
     * the file share is open and pinned. Example: no drawer, a hidden snapshot and an open but
     * unpinned file share give v4 false. A selected state is then replaced by the same rows, the
     * accessor's index and hasSelection false. An unselected state is never re-dispatched.
     */
    public static final void updateRowSelectorState(FileShareState fileShareState, RowSelectorState rowSelectorState, DrawerInfo drawerInfo, ComposerSnapshot composerSnapshot, CapabilityRegistry dispatcher, IntAccessor rowSelector) {
        FileShareState fsState = fileShareState;
        RowSelectorState rsState = rowSelectorState;
        DrawerInfo drInfo = drawerInfo;
        ComposerSnapshot snapshot = composerSnapshot;
        CapabilityRegistry registry = dispatcher;
        IntAccessor selector = rowSelector;
        Preconditions2.checkNotNull(selector);
        // Another drawer or panel is open and expanded
        boolean v4 = true;
        if ((!drInfo.hasDrawer || !drInfo.isExpanded) && (!snapshot.visible || !snapshot.expanded)) {
            if (!fsState.isOpen || !fsState.isPinned) {
                v4 = false;
            }
        }
        if (rsState.hasSelection && !v4) {
            ImmutableList rows = rsState.rows;
            int selectedIndex = selector.getInt(registry);
            RowSelectorState newState = new RowSelectorState(rows, selectedIndex, false);
            registry.dispatch(newState);
        }
    }

    @Override
    public final Set getHandledEventTypes() {
        HashSet types = this.eventTypes;
        if (types == null) {
            types = CollectionFactory.newHashSet();
            MessagingHelpers2.addWithActivateEvent(ActivateBusinessToolsRowSelectorEvent.class, types);
            types.add(BackPressEvent.class);
            this.eventTypes = types;
        }
        return types;
    }

    @Override
    public final String getPluginName() {
        return "BusinessToolsRowSelectorPlugin";
    }

    @Override
    public final void handleEvent(Capabilities capabilities, CapabilityRegistry dispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        MessagingUtils2.checkFourNotNull(composerContext, event, dispatcher, capabilities);
        if (event instanceof ActivateBusinessToolsRowSelectorEvent) {
            if (!this.initialized) {
                this.initialized = true;
            }
            RowSelectorState rowSelectorState = (RowSelectorState) dispatcher.getState(RowSelectorState.class);
            ComposerSnapshot composerState = dispatcher.get(ComposerSnapshot.class);
            DrawerInfo drawerInfo = (DrawerInfo) dispatcher.getState(DrawerInfo.class);
            FileShareState fileShareState = (FileShareState) dispatcher.getState(FileShareState.class);
            IntAccessor rowSelector = this.rowSelector;
            Preconditions2.requireNotNull(rowSelector);
            // With no selection and at least one row, activation posts the stored event of the row
            // at the accessor's index and skips the state update. An empty list or an existing
            // selection goes to the shared update instead.
            if (!rowSelectorState.hasSelection && !rowSelectorState.rows.isEmpty()) {
                int index = rowSelector.getInt(dispatcher);
                RowSelectorItem element = (RowSelectorItem) ProviderFactory.getElement(
                        rowSelectorState.rows, index);
                EventBus.post(composerContext, element.event);
                return;
            }
            updateRowSelectorState(fileShareState, rowSelectorState, drawerInfo, composerState, dispatcher, rowSelector);
            return;
        }
        RowSelectorState rowSelectorState2;
        ComposerSnapshot composerState2;
        DrawerInfo drawerInfo2;
        FileShareState fileShareState2;
        IntAccessor rowSelector2;
        if (event instanceof ActivateEvent) {
            if (!this.initialized) {
                this.initialized = true;
            }
            rowSelectorState2 = (RowSelectorState) dispatcher.getState(RowSelectorState.class);
            composerState2 = dispatcher.get(ComposerSnapshot.class);
            drawerInfo2 = (DrawerInfo) dispatcher.getState(DrawerInfo.class);
            fileShareState2 = CapabilityRegistry.getFileShareState(dispatcher);
            rowSelector2 = this.rowSelector;
            ImmutableList activeEventClasses = this.activeEventClasses;
            Preconditions2.checkNotNullValue(rowSelector2);
            Preconditions2.checkNotNullList(activeEventClasses);
            // List membership uses the exact runtime class, so a subclass of a listed class does
            // not match.
            Class<?> eventClass = event.getClass();
            if (activeEventClasses.contains(eventClass)) {
                ImmutableList rows = rowSelectorState2.rows;
                Iterator iterator = rows.iterator();
                // Linear search for the first row whose event class equals the event's class. The
                // counter ends as that row's index, or -1 if no row matches. Example: rows for
                // classes A, B and C with an event of class B give 1.
                int newSelectedIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        newSelectedIndex = -1;
                        break;
                    }
                    if (RowSelectorItem.nextEventClass(iterator).equals(eventClass)) {
                        break;
                    }
                    newSelectedIndex++;
                }
                // When no row matches, the old selected index is kept, but hasSelection is still
                // set to true.
                int finalIndex = newSelectedIndex != -1 ? newSelectedIndex : rowSelectorState2.selectedIndex;
                dispatcher.dispatch(new RowSelectorState(rows, finalIndex, true));
                return;
            }
        } else if (!(event instanceof BackPressEvent)) {
            // Events of any other type are ignored and do not set initialized.
            return;
        } else {
            if (!this.initialized) {
                this.initialized = true;
            }
            rowSelectorState2 = (RowSelectorState) dispatcher.getState(RowSelectorState.class);
            composerState2 = dispatcher.get(ComposerSnapshot.class);
            drawerInfo2 = (DrawerInfo) dispatcher.getState(DrawerInfo.class);
            fileShareState2 = CapabilityRegistry.getFileShareState(dispatcher);
            // Unlike the activate branches, rowSelector is not checked here;
            // updateRowSelectorState checks it itself.
            rowSelector2 = this.rowSelector;
        }
        updateRowSelectorState(fileShareState2, rowSelectorState2, drawerInfo2, composerState2, dispatcher, rowSelector2);
    }

    @Override
    public final void onFocusChanged(Capabilities capabilities, CapabilityRegistry dispatcher, ComposerContext2 composerContext, boolean focused) {
        RuntimeHelpers.checkNonNullArgs(composerContext, dispatcher, capabilities);
        // Only the first loss of focus sets initialized.
        if (focused) {
            return;
        }
        if (this.initialized) {
            return;
        }
        this.initialized = true;
    }
}
