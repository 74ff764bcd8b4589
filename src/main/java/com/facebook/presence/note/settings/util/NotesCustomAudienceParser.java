/*
 * Turns a notes audience setting into user-facing text. getAudienceLabel maps a fixed set of
 * audience names to localized strings and gives null for anything else. getAudienceSubtitle is a
 * suspending call that fetches the users behind an audience list. It then formats their first
 * names into a subtitle plus a singular or plural range label, and returns both as a pair, or null
 * when no users come back. Its continuation carries the context and both flags across the single
 * suspension point.
 */
package com.facebook.presence.note.settings.util;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AudienceFetcher;
import X.AudienceFetcherFactory;
import X.AudienceNameFormatter;
import X.AudienceSubtitleContinuation;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import X.FlowAwaiter;
import X.ImmutableListFactory;
import app.messaging.ListHolder2;
import app.messaging.Pair2;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import X.RunComparator;
import app.messaging.ServiceLocator5;
import app.messaging.StringTable11;
import app.messaging.StringTable13;
import app.messaging.ThreadViewHelper;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class NotesCustomAudienceParser {

    public NotesCustomAudienceParser() {}

    /**
     * Null or unrecognized input gives null; matching is exact and case-sensitive, so only the
     * literal keys below produce a label.
     */
    public static final String getAudienceLabel(Context context, String str) {
        if (str == null) {
            return null;
        }
        Resources resources;
        // The hashCode switch narrows the input to one candidate, and the equals check in each
        // branch confirms it, so a different string that shares a hash still falls through to
        // null.
        switch (str.hashCode()) {
            case -1893556599:
                if (!str.equals("Public")) {
                    return null;
                }
                resources = context.getResources();
                return resources.getString(2132032560);
            case -1308814547:
                if (!str.equals(StringTable13.getStringByIndex(77))) {
                    return null;
                }
                resources = context.getResources();
                return resources.getString(2132032541);
            case -502807437:
                if (!str.equals("Contacts")) {
                    return null;
                }
                resources = context.getResources();
                return resources.getString(2132032546);
            // The zero-hash branch returns an empty label only when the input itself is empty; any
            // other string hashing to zero gets null.
            case 0:
                return !str.equals("") ? null : "";
            case 635054813:
                if (!str.equals("Internal")) {
                    return null;
                }
                resources = context.getResources();
                return resources.getString(2132032558);
            case 1064558965:
                if (!str.equals(StringTable11.getString(215))) {
                    return null;
                }
                resources = context.getResources();
                return resources.getString(2132032554);
            default:
                return null;
        }
    }

    /**
     * A caller gets COROUTINE_SUSPENDED, the finished pair, or null; z picks the fallback names
     * string and z2 picks between two pairs of range-label strings, and both are saved across the
     * suspension.
     */
    public final Object getAudienceSubtitle(
            Context context,
            FbUserSession fbUserSession,
            ImmutableList immutableList,
            Continuation continuation,
            boolean z,
            boolean z2) {
        AudienceSubtitleContinuation audienceSubtitleContinuation;
        Object result;
        CoroutineSingletons coroutineSingletons;
        // Reuse the continuation when this method is being resumed, otherwise start a new one.
        if (!(continuation instanceof AudienceSubtitleContinuation)
                || ((AudienceSubtitleContinuation) continuation).typeTag != 4
                || (((AudienceSubtitleContinuation) continuation).label & Integer.MIN_VALUE) == 0) {
            audienceSubtitleContinuation =
                    new AudienceSubtitleContinuation(this, continuation, 4);
        } else {
            AudienceSubtitleContinuation existingContinuation =
                    (AudienceSubtitleContinuation) continuation;
            // Clearing the high bit restores the plain step number that the switch below reads.
            existingContinuation.label -= Integer.MIN_VALUE;
            audienceSubtitleContinuation = existingContinuation;
        }
        result = audienceSubtitleContinuation.result;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 is a fresh call and step 1 is the resume after the awaited flow emitted; any
        // other label raises an illegal-state error.
        switch (audienceSubtitleContinuation.label) {
            case 0:
                ResultUnwrapper2.throwOnFailure(result);
                AudienceFetcherFactory audienceFetcherFactory =
                        (AudienceFetcherFactory)
                                ServiceLocator5.getService(82626);
                AudienceFetcher create = audienceFetcherFactory.createFetcher(immutableList);
                // Locals do not survive a suspension, so the values needed afterwards are stored
                // in the continuation, and the two unused slots are cleared.
                audienceSubtitleContinuation.savedList = null;
                audienceSubtitleContinuation.context = context;
                audienceSubtitleContinuation.savedNullable = null;
                audienceSubtitleContinuation.isOwn = z;
                audienceSubtitleContinuation.isStory = z2;
                // The label is set before awaiting so that a resume lands in case 1.
                audienceSubtitleContinuation.label = 1;
                result = FlowAwaiter.awaitFirst(create.fetch(fbUserSession), audienceSubtitleContinuation);
                // If the first emission is not ready, the suspended marker is returned, and the
                // await later calls back into this method with the same continuation.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Restores the parameters stored in step 0, because a resumed call does not
                // receive the original arguments.
                z2 = audienceSubtitleContinuation.isStory;
                z = audienceSubtitleContinuation.isOwn;
                context = (Context) audienceSubtitleContinuation.context;
                ResultUnwrapper2.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        ImmutableList users = ((ListHolder2) result).items;
        // An empty user list yields null instead of a pair.
        if (!users.isEmpty()) {
            ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
            Iterator it = users.iterator();
            while (it.hasNext()) {
                // Users without a first name are skipped, so the name list can be shorter than the
                // user count.
                String firstName = ((User) it.next()).name.firstName;
                if (firstName != null) {
                    builder.add(firstName);
                }
            }
            // The collected names are passed on with a limit of 20.
            List firstNames =
                    RunComparator.takeFirst(
                            builder.build(), 20);
            // The count is the full user total, including unnamed users, so the formatter also
            // sees people whose names are not listed.
            int userCount = users.size();
            String formattedNames =
                    AudienceNameFormatter.format(
                            ProviderFactory.getLocalizedContext(context),
                            firstNames,
                            userCount);
            // When the formatter gives null, a generic string chosen by z stands in for the names.
            if (formattedNames == null) {
                formattedNames =
                        context.getString(
                                z ? 2132032580 : 2132032579);
            }
            // The singular label needs exactly one listed name and exactly one user. For example,
            // two users where one lacks a first name give one name but userCount 2, so the plural
            // resource is used; z2 swaps both choices for an alternate pair.
            int rangeResId =
                    (firstNames.size() == 1 && userCount == 1)
                            ? (z2 ? 2132037588 : 2132032582)
                            : (z2 ? 2132037589 : 2132032583);
            String rangeLabel = context.getString(rangeResId);
            return Pair2.of(formattedNames, rangeLabel);
        }
        return null;
    }

    public NotesCustomAudienceParser(int i) {}
}
