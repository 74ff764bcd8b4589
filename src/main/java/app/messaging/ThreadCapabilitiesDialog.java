/*
 * Shows a debug dialog of thread capabilities when the action is bound. It builds a
 * CapabilityDialogState and collects the keys of the entries whose capability the thread has. It
 * draws rows for all keys under a search field that redraws them as the text changes. The positive
 * button passes the supported list to CopyCapabilitiesListener. Binding the view goes through
 * ContextDispatcher, and selecting the action does nothing.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ThreadCapabilitiesDialog implements ActionBinder {

    public Context context;
    public MigColorScheme colorScheme;
    public Capabilities capabilities;

    @Override
    public void bindAction(ComponentContext componentContext, ActionParams actionParams, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        Context ctx = this.context;
        MigColorScheme colors = this.colorScheme;
        Capabilities caps = this.capabilities;
        // All three fields must be set before the action is bound.
        RuntimeHelpers.checkNotNull3(ctx, colors, caps);

        // Create dialog state and resolve supported capabilities from entry values
        CapabilityDialogState state = new CapabilityDialogState();
        state.context = ctx;
        state.colorScheme = colors;
        state.capabilities = caps;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Walks every entry of CapabilityDialogState.entries() and keeps a key when caps.has
        // returns true for the capability made from its value. Example: if only two entries map to
        // capabilities the thread has, supported holds those two keys while allKeys still holds
        // every key.
        AbstractCollection supportedKeys = CollectionFactory.createCollection();
        Iterator iterator = CollectionFactory.entryIterator(CapabilityDialogState.entries());
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            Object key = entry.getKey();
            if (caps.has(CollectionFactory.asCapability(entry.getValue()))) {
                supportedKeys.add(key);
            }
        }

        List supported = ListUtils.toList(supportedKeys);
        java.util.Set allKeys = CapabilityDialogState.entries().keySet();

        // Build dialog layout
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 50, 50, 50);

        EditText searchField = new EditText(ctx);
        searchField.setHint("Search capabilities...");
        searchField.setPadding(20, 20, 20, 20);

        // Populate rows and refresh on search text change
        LinearLayout rowLayout = AppHelpers.createLinearLayout(ctx, 1);
        // The first rows are drawn with an empty query. The callback holds the same lists, state
        // and rowLayout, so later searches redraw into the same container.
        CapabilityDialogState.populateRows(rowLayout, state, "", supported, allKeys);

        MultiActionCallback callback = new MultiActionCallback(3, allKeys, supported, state, rowLayout);
        searchField.addTextChangedListener(new SearchTextWatcher(callback, 5));

        ScrollView scrollView = new ScrollView(ctx);
        scrollView.addView(rowLayout);

        // Header
        TextView headerText = new TextView(ctx);
        headerText.setText("Thread Capabilities");
        headerText.setTextSize(18);
        headerText.setPadding(0, 0, 0, 30);
        headerText.setTypeface(null, Typeface.BOLD);

        // Views are added as header, then search field, then the scrolling rows, so only the rows
        // scroll.
        layout.addView(headerText);
        layout.addView(searchField);
        layout.addView(scrollView);

        ServiceLocator5.getService(82820);

        // Show dialog
        DialogBuilder dialogBuilder = AlertDialogFactory.create(state.context, state.colorScheme);
        dialogBuilder.setView(layout);
        // The copy listener is given the supported list computed above and the capabilities
        // object.
        dialogBuilder.setPositiveButton(new CopyCapabilitiesListener(1, supported, state, caps), "Copy to Clipboard");
        dialogBuilder.setNegativeButton(null, "Close");
        dialogBuilder.show();
    }

    @Override
    public void bindActionView(View anchor, ComponentContext componentContext, ActionParams actionParams, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, actionParams, actionDrawerItem, (ActionBinder) this, componentContextRef);
    }

    @Override
    public void onActionSelected(FbUserSession userSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

}
