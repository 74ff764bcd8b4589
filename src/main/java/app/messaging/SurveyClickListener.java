/*
 * Handles a survey-style dialog button with an action chosen by kind, casting owner and data to
 * types that depend on that kind; kinds other than 0, 1 and 2 do nothing.
 */
package app.messaging;

import android.content.DialogInterface;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class SurveyClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public SurveyClickListener(Object data, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dispatch keyed on kind.
        switch (this.kind) {
            // Kind 0 expects a StateHolderServices owner and a Runnable as data; the runnable is
            // posted to the view resolved from anchor rather than run inline, and the dialog is
            // dismissed right after posting.
            case 0: {
            Preconditions2.checkInstance(dialog);
            AppointmentEventHelper.viewOf(((StateHolderServices) this.owner).anchor).post((Runnable) this.data);
            dialog.dismiss();
            break;
        }
            // Kind 1 treats data as the user session, logs the no-seller answer with a null third
            // argument, then dismisses the survey.
            case 1: {
                MarketplaceSurveyHelper surveyHelper = (MarketplaceSurveyHelper) owner;
                MarketplaceSurveyHelper.logResponse((FbUserSession) data, surveyHelper, null, "RESPONSE", "NO_SELLER_COMPACT_SURVEY");
                MarketplaceSurveyHelper.dismissSurvey((FbUserSession) data, surveyHelper);
                break;
        }
            // Kind 2 logs the yes-seller answer with the A08 value of the thread's marketplace
            // user data; if the thread summary, its marketplace data or that user data is null,
            // nothing is logged and the survey is not dismissed.
            case 2: {
                MarketplaceSurveyHelper surveyHelper = (MarketplaceSurveyHelper) owner;
                ThreadSummary threadSummary = surveyHelper.threadSummary;
                if (threadSummary != null) {
                    MarketplaceThreadData marketplaceData = threadSummary.marketplaceThreadData;
                    if (marketplaceData != null) {
                        MarketplaceThreadUserData userData = marketplaceData.A00;
                        if (userData != null) {
                            MarketplaceSurveyHelper.logResponse((FbUserSession) data, surveyHelper, userData.A08, "RESPONSE", "YES_SELLER_COMPACT_SURVEY");
                            MarketplaceSurveyHelper.dismissSurvey((FbUserSession) data, surveyHelper);
                            break;
                        }
                    }
                }
                break;
        }
            default: {
                return;
            }
        }
    }
}
