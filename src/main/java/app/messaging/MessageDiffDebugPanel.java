/*
 * Shows a debug dialog for one message when its action is bound. The dialog shows the message id
 * and a fixed note that the message has not been compared yet, with hints for enabling the
 * comparator. The message comes from the ComponentContextRef, which must be a FilterItemInput.
 * Binding the view delegates to ContextDispatcher, and selecting the action does nothing.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class MessageDiffDebugPanel implements ActionBinder {

    public Context context;
    public MigColorScheme colorScheme;

    @Override
    public void bindAction(ComponentContext componentContext, ActionParams actionParams, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        Preconditions2.requireNonNull(componentContextRef);
        // This cast has no check, so any other ComponentContextRef type throws a
        // ClassCastException here.
        FilterItemInput holder = (FilterItemInput) componentContextRef;

        String messageId = holder.message.getId();
        Context ctx = this.context;
        MigColorScheme colors = this.colorScheme;
        // Both layouts get orientation 1 when RuntimeHelpers.checkBoth returns true for the
        // context and colour scheme, and 0 otherwise.
        int orientation = RuntimeHelpers.checkBoth(ctx, colors) ? 1 : 0;

        // A message with a null id is rejected before any view is built.
        Preconditions2.requireNonNull(messageId);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Look up the comparison result for this message
        AbstractMap results = MessageComparisons.results;
        results.get(messageId);
        results.containsKey(messageId);

        // Build dialog layout
        LinearLayout layout = AppHelpers.createLinearLayout(ctx, orientation);
        layout.setPadding(50, 50, 50, 50);

        // Message ID
        TextView idLabel = new TextView(ctx);
        AppHelpers.setTemplateText(idLabel, "ID: ", messageId);
        idLabel.setTextSize(11);
        idLabel.setPadding(0, 0, 0, 20);
        ProviderHelpers.applyTextColor(idLabel, colors);
        layout.addView(idLabel);

        // Comparison status
        ViewGroup contentSection = AppHelpers.createLinearLayout(ctx, orientation);

        TextView statusText = new TextView(ctx);
        statusText.setText("This message has not been compared yet.\n\nEnsure MC params are enabled:\n\u2022 m4a_modular_sync.enable_open_message_list_comparator = true\n\u2022 Scroll through messages to trigger comparison");
        statusText.setTextSize(13);
        statusText.setPadding(0, 10, 0, 10);
        MessengerUtils.applyPrimaryTextColor(statusText, colors);
        contentSection.addView(statusText);

        // Only the status section is inside the ScrollView; the id label above it stays in place.
        ScrollView scrollView = new ScrollView(ctx);
        scrollView.addView(contentSection);
        layout.addView(scrollView);

        ServiceLocator5.getService(82820);

        // Show dialog
        DialogBuilder builder = AlertDialogFactory.create(ctx, colors);
        builder.setTitle("MDCore Diff: Message");
        builder.setView(layout);
        builder.setNegativeButton(null, "Close");
        builder.show();
    }

    @Override
    public void bindActionView(View anchor, ComponentContext componentContext, ActionParams actionParams, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, actionParams, actionDrawerItem, (ActionBinder) this, componentContextRef);
    }

    @Override
    public void onActionSelected(FbUserSession userSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

}
