/*
 * Turns a location CTA's GraphQL data into a Bundle of map card arguments, as a hand-written
 * suspend state machine. On first entry it reads an int from the primary node's tree and launches
 * a fetch on the IO dispatcher with the session and that value. If the fetch has not finished, it
 * returns the suspended marker. When the fetch result arrives, the string is split on commas into
 * latitude and longitude and combined with an id and an optional title. Null is returned for a
 * null source, node, tree or fetch result.
 */
package com.facebook.messaging.livelocation.plugins.core.xmactahandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import messaging.CoroutineRunner;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import app.messaging.GraphQlNode;
import messaging.GraphQlSource;
import app.messaging.GraphQlTree;
import app.messaging.IteratorUtil;
import messaging.LocationCtaContinuation;
import messaging.LocationFetchSuspendFn;
import app.messaging.ResultUnwrapper;
import messaging.StringLookup;
import messaging.StringSplitter;
import app.messaging.SuspendContinuation;
import messaging.TemplateElement;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.livelocation.static_map.LocationMapCardDialogFragment;

import java.util.List;

public final class LocationSharingCtaHandler {

    public Context context;

    public static final Object buildMapCardBundle(
            FbUserSession userSession,
            GraphQlSource graphQlSource,
            LocationSharingCtaHandler handler,
            SuspendContinuation continuation) {

        // A continuation of this type with tag 4 and the sign bit set in its label is being
        // resumed, so the bit is cleared to recover the real label. Anything else gets a fresh
        // continuation that wraps the caller's.
        boolean hasTag = continuation instanceof LocationCtaContinuation;
        LocationCtaContinuation cont;
        if (hasTag) {
            cont = (LocationCtaContinuation) continuation;
            if (cont.tag == 4 && (cont.label & Integer.MIN_VALUE) != 0) {
                // Mask off the sign bit
                int mask = 0x7fffffff;
                cont.label = cont.label & mask;
            } else {
                cont = new LocationCtaContinuation(handler, continuation, 4);
            }
        } else {
            cont = new LocationCtaContinuation(handler, continuation, 4);
        }

        Object result = cont.result;
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Label 0 is the first entry and label 1 is the re-entry after the fetch; any other label
        // throws.
        switch (cont.label) {
            case 0: {
                ResultUnwrapper.unwrap(result);

                if (graphQlSource == null) {
                    return null;
                }

                GraphQlNode identifiers = graphQlSource.getPrimaryNode();
                if (identifiers == null) {
                    return null;
                }

                TreeJNI treeJni = identifiers.getTreeJni();
                if (treeJni == null) {
                    return null;
                }

                int dataRange = treeJni.getIntValue(-1350568534);
                Integer rangeResult = IteratorUtil.boxInt(dataRange);
                int rangeValue = rangeResult.intValue();

                // The source is saved in the continuation before suspending because the method's
                // locals are lost on suspension, and case 1 restores it from this slot.
                cont.spilledFirst = null;
                cont.spilledSource = graphQlSource;
                cont.spilledLast = null;
                cont.label = 1;

                result = CoroutineRunner.launch(cont, DispatcherProvider.getIo(),
                        new LocationFetchSuspendFn(userSession, null, rangeValue));
                // Returning the marker makes the caller suspend. The runner later resumes cont,
                // which calls back into this method with label 1.
                if (result == singleton) {
                    return singleton;
                }
                break;
            }
            case 1: {
                graphQlSource = (GraphQlSource) cont.spilledSource;
                ResultUnwrapper.unwrap(result);
                break;
            }
            default: {
                throw CoroutineUtils.illegalState();
            }
        }

        // For example, a result of "37.5,-122.1" splits into "37.5" and "-122.1", giving latitude
        // 37.5 and longitude -122.1. A non-numeric part makes Double.parseDouble throw
        // NumberFormatException.
        String formatted = (String) result;
        if (formatted != null) {
            char[] delimiters = new char[1];
            delimiters[0] = ',';
            List parts = StringSplitter.split(formatted, delimiters, 0);

            String lat = CoroutineUtils.getElement(parts, 0);
            String lng = CoroutineUtils.getElement(parts, 1);

            // The source is cast to GraphQlTree to get the id. A title is read only when the
            // source is also a TemplateElement; otherwise the map card gets null.
            GraphQlTree tree = (GraphQlTree) graphQlSource;
            String id = tree.getCachedNullableString(-1618432855);

            String title;
            if (graphQlSource instanceof TemplateElement) {
                title = tree.getTitle();
            } else {
                title = null;
            }

            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            Bundle mapArgs = LocationMapCardDialogFragment.createMapCardArguments(id, title, null, latitude, longitude);
            // The map arguments are nested as a Parcelable under the key from string index 1287,
            // so whoever reads this bundle must use that same key.
            Bundle bundle = CollectionFactory.newBundle();
            String key = StringLookup.getStringByIndex(1287);
            bundle.putParcelable(key, mapArgs);
            return bundle;
        }
        return null;
    }
}
