/*
 * Sends a server mutation for a thread banner call to action: sendCta checks the thread id, shows
 * a progress banner, builds a GraphQL input holding the thread id and CTA type, submits it for the
 * given session and attaches a ReportCallback run on callbackExecutor. getCtaType and sendCta both
 * substitute NONE when ctaType is unset.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

public final class MarketplaceThreadBannerCtaMutator extends ThreadBannerCtaBase {
    public Context appContext;
    public FbUserSession userSession;
    public BannerListener progressDialog;
    public LazyProvider4 threadExecutor;
    public LazyProvider4 callbackExecutor;
    public String ctaType;
    public String threadId;

    @Override
    public int getTitleResId() {
        return 2132027666;
    }

    @Override
    public String getCtaType() {
        String str = this.ctaType;
        return str == null ? "NONE" : str;
    }

    @Override
    public void sendCta(FbUserSession fbUserSession, Context context) {
        boolean argumentsChecked = BooleanUtils2.checkArguments(fbUserSession, context);
        String str = this.threadId;
        // A null or empty thread id returns before any banner or request.
        if (str != null && str.length() != 0) {
            (this.progressDialog = BannerDialogs.getProgressDialogFactory().createProgressBanner(context, context.getString(2132027611))).show();
            // The progress banner just shown is kept in progressDialog, and ReportCallback later
            // receives this mutator with the context and session.
            EventData3 newInput = GraphQlCallInput.inputFactory.newInput();
            ContinuationHelper.putStringField(newInput, str, "thread_id");
            String lookupString = StringTable12.lookupString(591);
            // Both put calls pass null alongside the looked-up key and cta_type_str before the
            // query param set is built from the input, CTA type and that key.
            EventData3.put(newInput, null, lookupString);
            EventData3.put(newInput, null, "cta_type_str");
            String str2 = this.ctaType;
            if (str2 == null) {
                str2 = "NONE";
            }
            GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSetFor(newInput, str2, lookupString);
            GraphQlQueryParamSet.addParam(newInput, queryParams, "input");
            // The result of BooleanUtils2.checkArguments travels into the request as its last
            // argument.
            MutationRequest mutationRequest = new MutationRequest(MarketplaceBannerCtaMutationResponse.class, "MarketplaceThreadBannerCTAServerMutation", null, "input", "fbandroid", -837401009, 384, 1304819490L, 1304819490L, false, argumentsChecked);
            ((GraphQlRequestBase) mutationRequest).paramSet = queryParams;
            SettableFuture mutationFuture = ContinuationHelper.submitMutation(mutationRequest, fbUserSession);
            ReportCallback reportCallback = new ReportCallback(10, context, fbUserSession, this);
            FutureCallbacks.addCallback(this.callbackExecutor, reportCallback, mutationFuture);
        }
    }
}
