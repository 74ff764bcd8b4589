/*
 * Shows the confirmation, error and name-titled dialogs used around message reactions through one
 * lazily provided dialog factory. Each method gets a themed DialogBuilder, sets title and message
 * resources (or a title formatted with a name), attaches a shared single-instance listener, and
 * shows the dialog. The confirmations use the default buttons plus a negative listener, and the
 * error and action dialogs use a positive "yes" button. The three named dialogs are cancelable.
 */
package app.messaging;

import android.content.Context;

/**
 * Shows the confirmation and information dialogs used around message reactions.
 * The first two dialogs are only shown when the feature gate is available.
 */
public final class ReactionDialogs {

    public final ServiceLocator7 dialogFactory = ThreadSettingsHelpers.provideLazyService();

    /**
     * Resolved once when the object is built. A null gate makes the delete and block confirmations
     * return without showing anything.
     */
    public final FeatureGate dialogEnabled =
            FeatureGateRegistry.getInstance().getGate();

    public final void showDeleteConfirmation(Context context) {
        if (dialogEnabled == null) return;
        DialogBuilder builder = MessagingHelpers.getColorSchemeFromHolder(context, dialogFactory);
        builder.setTitleRes(2132032776);
        builder.setMessageRes(2132032775);
        builder.setDefaultButtons();
        builder.setNegativeButton(DeleteConfirmListener.INSTANCE);
        ViewHelpers.showDialog(builder);
    }

    public final void showBlockConfirmation(Context context) {
        if (dialogEnabled == null) return;
        DialogBuilder builder = MessagingHelpers.getColorSchemeFromHolder(context, dialogFactory);
        builder.setTitleRes(2132032778);
        builder.setMessageRes(2132032777);
        builder.setDefaultButtons();
        builder.setNegativeButton(BlockConfirmListener.INSTANCE);
        ViewHelpers.showDialog(builder);
    }

    /**
     * Has no gate check, so this dialog is shown whenever it is called.
     */
    public final void showErrorDialog(Context context) {
        DialogBuilder builder = MessagingHelpers.getColorSchemeFromHolder(context, dialogFactory);
        builder.setTitleRes(2132018160);
        builder.setMessageRes(2132018159);
        builder.setDefaultButtons();
        builder.setPositiveButton(ErrorOkListener.INSTANCE, android.R.string.yes);
        ViewHelpers.showDialog(builder);
    }

    /** Shows a dialog whose title is formatted with the given name. */
    public final void showNamedDeleteDialog(Context context, String name) {
        DialogBuilder builder = MessagingHelpers.getColorSchemeFromHolder(context, dialogFactory);
        // The name is formatted into the title resource. The report dialog uses the same title
        // resource but a different message and listener.
        String title = CommonHelpers.formatString(context, name, 2132032782);
        builder.setTitle(title);
        builder.setMessageRes(2132028470);
        builder.setCancelable(true);
        builder.setNegativeButton(NamedDeleteListener.INSTANCE);
        ViewHelpers.showDialog(builder);
    }

    /** Shows a dialog whose title is formatted with the given name. */
    public final void showNamedActionDialog(Context context, String name) {
        DialogBuilder builder = MessagingHelpers.getColorSchemeFromHolder(context, dialogFactory);
        String title = CommonHelpers.formatString(context, name, 2132018158);
        builder.setTitle(title);
        builder.setMessageRes(2132018159);
        builder.setCancelable(true);
        // The positive button uses the platform "yes" string instead of the default buttons.
        builder.setPositiveButton(NamedActionListener.INSTANCE, android.R.string.yes);
        ViewHelpers.showDialog(builder);
    }

    /** Shows a dialog whose title is formatted with the given name. */
    public final void showNamedReportDialog(Context context, String name) {
        DialogBuilder builder = MessagingHelpers.getColorSchemeFromHolder(context, dialogFactory);
        String title = CommonHelpers.formatString(context, name, 2132032782);
        builder.setTitle(title);
        builder.setMessageRes(2132032781);
        builder.setCancelable(true);
        builder.setNegativeButton(NamedReportListener.INSTANCE);
        ViewHelpers.showDialog(builder);
    }
}
