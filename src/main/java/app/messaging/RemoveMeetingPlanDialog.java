/*
 * Shows and resolves the meeting plan removal confirmation for RemoveMeetingPlanActivity.
 * showDialog builds an alert whose positive button runs the activity's confirmClickListener, and
 * onSuccess calls the activity's onBackPressed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.meetingplan.deeplink.RemoveMeetingPlanActivity;

public final class RemoveMeetingPlanDialog implements MeetingPlanRemovalListener {
    public final RemoveMeetingPlanActivity activity;
    public final FbUserSession session;
    /**
     * Supplies the dialog's Context and its string lookups. It is kept apart from activity, though
     * the constructor takes both as RemoveMeetingPlanActivity.
     */
    public final RemoveMeetingPlanActivity context;

    public RemoveMeetingPlanDialog(FbUserSession fbUserSession, RemoveMeetingPlanActivity removeMeetingPlanActivity, RemoveMeetingPlanActivity removeMeetingPlanActivity2) {
        this.activity = removeMeetingPlanActivity;
        this.session = fbUserSession;
        this.context = removeMeetingPlanActivity2;
    }

    @Override
    public final void onSuccess() {
        this.activity.onBackPressed();
    }

    @Override
    public final void showDialog() {
        RemoveMeetingPlanActivity removeMeetingPlanActivity = this.activity;
        AlertDialogFactory alertDialogFactory = DialogProviders.alertDialogFactory();
        Context dialogContext = this.context;
        DialogBuilder builder = alertDialogFactory.create(dialogContext);
        DialogHelpers.setTitle(dialogContext, builder, 2132028024);
        DialogHelpers.setMessage(dialogContext, builder, 2132028023);
        String positiveLabel = dialogContext.getString(2132028022);
        builder.setPositiveButton(removeMeetingPlanActivity.confirmClickListener, positiveLabel);
        // The dialog is made non-cancelable with only a positive button set, so that button is its
        // one offered action.
        builder.setCancelable(false);
        ViewHelpers.showDialog(builder);
    }
}
