/*
 * Turns an incoming intent's key_uri extra into a view intent for the same address under the
 * fblogin scheme, but only when a feature check's result differs from a value computed from the
 * title provider and intent. The URI is rebuilt piece by piece, and an analytics event records the
 * first referrer query value. Null is returned whenever no rewrite happens.
 */
package com.facebook.account.login.annotations;

import X.AnalyticsEvent;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AppUtils;
import X.BaseComponentHelper;
import app.messaging.CollectionFactory;
import X.FeatureProvider;
import app.messaging.InternalHelpers;
import app.messaging.NullChecks;
import app.messaging.ServiceLocator;
import app.messaging.ThreadViewHelper;
import app.messaging.TitleProvider;
import app.messaging.UriParser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Iterator;
import java.util.List;

public final class LoginViaBrowserComponentHelper extends BaseComponentHelper {
   public LoginViaBrowserComponentHelper() {
   }

   @Override
   public Intent createIntent(Context context, Intent intent, TitleProvider titleProvider) {
      // Only the inequality with the feature result below uses this value; when the two agree, the
      // method returns null.
      boolean expected = InternalHelpers.checkArgsTrue(titleProvider, intent);
      String uriString = intent.getStringExtra("key_uri");
      if (uriString != null) {
         Uri uri = UriParser.parse(uriString);
         boolean enabled;
         if (((FeatureProvider)ServiceLocator.getService(114945)).isEnabled()) {
            enabled = true;
         } else {
            enabled = false;
         }

         if (enabled != expected) {
            // Rebuild the URI under the fblogin scheme, keeping its authority, path and query.
            Iterator<String> pathSegments = uri.getPathSegments().iterator();
            android.net.Uri.Builder builder = (new android.net.Uri.Builder()).scheme("fblogin").authority(uri.getAuthority());

            while(pathSegments.hasNext()) {
               builder.appendPath(CollectionFactory.nextElement(pathSegments));
            }

            Iterator<String> queryNames = uri.getQueryParameterNames().iterator();

            while(queryNames.hasNext()) {
               String queryName = CollectionFactory.nextElement(queryNames);
               // The name set holds each name once and getQueryParameter returns the first value,
               // so ?r=1&r=2 keeps only r=1.
               builder.appendQueryParameter(queryName, uri.getQueryParameter(queryName));
            }

            Uri loginUri = builder.build();
            // The same argument is cast to a session here, so it must be an FbUserSession or this
            // throws ClassCastException.
            AnalyticsEvent event = AnalyticsLoggerProvider.forSession((FbUserSession)titleProvider).newEvent("fb4a_login_via_browser_component_helper_triggered");
            List<String> referrers = uri.getQueryParameters("referrer");
            NullChecks.checkNotNull(referrers);
            String referrer;
            if (!referrers.isEmpty()) {
               referrer = AppUtils.getNonNullString(referrers, 0);
            } else {
               referrer = "";
            }

            // The event is written only when sampled; the returned intent does not depend on it.
            if (event.isSampled()) {
               event.putString("referrer", referrer);
               event.log();
            }

            return ThreadViewHelper.newViewIntentForUri(loginUri);
         }
      }

      return null;
   }

   public LoginViaBrowserComponentHelper(int unused) {
   }
}
