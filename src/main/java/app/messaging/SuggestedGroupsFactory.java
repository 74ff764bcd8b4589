/*
 * Builds a suggested-groups omnipicker component by running argument checks on the required inputs
 * and then copying every argument into the matching field of a new instance. Nothing is computed
 * or transformed, so the component sees exactly what the caller passed. If any check throws, no
 * instance is created and nothing is returned. All fourteen fields are set before the single write
 * that ends construction, and only then is the reference handed back.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.suggestedgroupsomnipickercomponent.SuggestedGroupsOmnipickerComponentImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class SuggestedGroupsFactory {
    public static SuggestedGroupsOmnipickerComponentImplementation create(Context context, FbUserSession fbUserSession, _1Vl componentContext, OmnipickerDelegate delegate, ThreadKey threadKey, ThreadSummary threadSummary, MigColorScheme migColorScheme, ParcelableSecondaryData secondaryData, ImmutableList items, String text, String optionalText, String secondText, String optionalSecondText, int value) {
        // The checks run before construction and cover the context, both main strings, the
        // component context, the color scheme, the thread key, the delegate, the summary and the
        // session. The items, secondaryData and the two optional strings are checked nowhere in
        // this method, so they are stored exactly as given, null included.
        MessagingHelpers.checkArgsSecondAndThird(context, text, secondText, componentContext);
        NullChecks.requireNonNullValue(migColorScheme);
        NullChecks.requireNonNullKey(threadKey);
        NullChecks.requireNonNullSource(delegate);
        MessagingUiHelpers.checkNonNullPair(threadSummary, fbUserSession);
        SuggestedGroupsOmnipickerComponentImplementation suggestedGroupsOmnipickerComponentImplementation = new SuggestedGroupsOmnipickerComponentImplementation();
        suggestedGroupsOmnipickerComponentImplementation.context = context;
        suggestedGroupsOmnipickerComponentImplementation.text = text;
        suggestedGroupsOmnipickerComponentImplementation.optionalText = optionalText;
        suggestedGroupsOmnipickerComponentImplementation.secondText = secondText;
        suggestedGroupsOmnipickerComponentImplementation.componentContext = componentContext;
        suggestedGroupsOmnipickerComponentImplementation.colorScheme = migColorScheme;
        suggestedGroupsOmnipickerComponentImplementation.threadKey = threadKey;
        suggestedGroupsOmnipickerComponentImplementation.items = items;
        suggestedGroupsOmnipickerComponentImplementation.delegate = delegate;
        suggestedGroupsOmnipickerComponentImplementation.secondaryData = secondaryData;
        // The int is copied as is, with no range check, so zero or negative numbers reach the
        // component unchanged.
        suggestedGroupsOmnipickerComponentImplementation.value = value;
        suggestedGroupsOmnipickerComponentImplementation.threadSummary = threadSummary;
        suggestedGroupsOmnipickerComponentImplementation.optionalSecondText = optionalSecondText;
        suggestedGroupsOmnipickerComponentImplementation.userSession = fbUserSession;
        // Keep this write after the last field assignment, so that any ordering it provides covers
        // the fully populated object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return suggestedGroupsOmnipickerComponentImplementation;
    }
}
