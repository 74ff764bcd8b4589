/*
 * Turns a URI string into an Android Intent, or null when nothing can handle it. Every public
 * entry point goes through resolveIntent, which tries the default resolver set for the current
 * environment, then a fallback resolver, then two injected sets of IntentProvider in order. The
 * first non-null result wins. That result then passes through an optional LauncherOverride and a
 * final extra check that can still cancel it. The two fields are providers that are looked up each
 * time they are used, so the environment and the override are read fresh on every call.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Iterator;
import java.util.Set;

public final class DefaultUriIntentMapper implements IntentFactory {
   public final ServiceLocator7 interceptorProvider = ServiceLocator8.of(132694);
   public final ServiceLocator7 launcherProvider = ProviderFactory2.of(32843);

   /**
    * The titleProvider is cast to FbUserSession when logging the fallback hit, so on that path it
    * must be an FbUserSession or a ClassCastException is thrown.
    */
   private Intent resolveIntent(Context context, Intent sourceIntent, TitleProvider titleProvider, String uri) {
      UriHolder9 uriHolder;
      // With no source intent, the resolver runs in the same-app scope with no items; otherwise
      // the scope is built from the calling intent.
      if(sourceIntent == null) {
         uriHolder = AccessScopeConfig.sameAppScope(EmptyList.INSTANCE);
      } else {
         uriHolder = UriHolderFactory.fromIntent(context, sourceIntent);
      }

      Provider4 envProvider = this.launcherProvider.provider;
      UriResolverSetEnv resolverSet = UriResolverSets.DEFAULT.forEnv((ResolverEnv)envProvider.get());
      Intent intent = resolverSet.resolve(context, uriHolder, titleProvider, uri, null);
      // The fallback resolver is consulted only when the default set returns null.
      if(intent == null) {
         intent = FallbackResolver.resolve(context, (ResolverEnv)envProvider.get(), titleProvider, uri);
         if(intent != null) {
            // The event is logged only for intents found by the fallback resolver, which records
            // which URIs needed it.
            LoggableEvent event = ThreadViewHelper.createViewHolderBinding(MessengerConfigProvider.getMessengerConfig((FbUserSession)titleProvider).newEvent("secure_uri_launcher"), 286);
            if(AnalyticsEvent2.isLoggable(event)) {
               event.putString("callsite", "DefaultUriIntentMapper");
               String scheme = intent.getScheme();
               if(scheme == null) {
                  scheme = "";
               }

               Uri data = intent.getData();
               String host = "";
               if(data != null) {
                  String dataHost = data.getHost();
                  if(dataHost != null) {
                     host = dataHost;
                  }
               }

               // Null parts become empty strings, so scheme "myapp" with host "thread" logs
               // "myapp:thread", and a URI with no data logs "myapp:".
               event.putString("scheme", StringUtils2.concatThreeStrings(scheme, ":", host));
               event.log();
            }
         }
      }

      boolean verbose = Logger4.isLogLevelEnabled(3);
      if(intent == null) {
         // Ask the registered intent providers, then the fallback set
         Set providers = ServiceLocator6.lookupSet(330);
         // The provider set must be non-null here, although it may be empty.
         Preconditions2.checkResultNotNull(providers);
         Iterator iterator = providers.iterator();
         // The loop stops at the first provider that returns an intent, so the iteration order of
         // the set decides which provider wins.
         while(intent == null && iterator.hasNext()) {
            intent = ((IntentProvider)iterator.next()).provideIntent(context, uri);
         }

         if(intent == null) {
            // This second set is asked only after every provider in the first set has returned
            // null.
            Iterator fallbackIterator = ServiceShortcuts.lookupSet(366).iterator();
            while(intent == null && fallbackIterator.hasNext()) {
               intent = ((IntentProvider)fallbackIterator.next()).provideIntent(context, uri);
            }
         }

         verbose = Logger4.isLogLevelEnabled(3);
         if(intent == null) {
            // Returning here keeps the override and extra check below from ever seeing a null
            // intent.
            return null;
         }
      }

      // Extras are read when verbose logging is on
      if(verbose) {
         intent.getExtras();
      }

      LauncherOverride override = (LauncherOverride)ServiceLocator7.get(this.interceptorProvider);
      if(override != null) {
         // The override may replace the intent, and the check below reads its result.
         intent = LauncherOverride.apply(intent, override);
      }

      // The default of 248 means an intent without this extra is never cancelled; only the value
      // 1166 turns the result into null.
      if(intent.getIntExtra(StringTable12.lookupString(1331), 248) == 1166) {
         intent = null;
      }

      return intent;
   }

   @Override
   public Intent createChooserIntent(Context context, Intent sourceIntent, TitleProvider titleProvider, String uri) {
      // The uri must be non-null; the source intent is passed through and used to scope
      // resolution.
      Preconditions2.checkParameterNotNull(uri);
      return this.resolveIntent(context, sourceIntent, titleProvider, uri);
   }

   @Override
   public Intent createIntent(Context context, TitleProvider titleProvider, String uri) {
      // Always returns null without resolving anything.
      return null;
   }

   @Override
   public Intent createShareIntent(Context context, TitleProvider titleProvider, String uri) {
      Preconditions2.checkNotNull(titleProvider);
      Intent intent;
      // A null context or uri yields null without resolving, and resolution then runs with no
      // source intent, in the same-app scope.
      if(context != null && uri != null) {
         intent = this.resolveIntent(context, null, titleProvider, uri);
      } else {
         intent = null;
      }

      return intent;
   }

   @Override
   public Intent createViewIntent(Context context, TitleProvider titleProvider, String uri) {
      Preconditions2.checkNotNull(titleProvider);
      Intent intent;
      // Same guard and same-app scope as createShareIntent, so both currently resolve the same
      // intent for the same uri.
      if(context != null && uri != null) {
         intent = this.resolveIntent(context, null, titleProvider, uri);
      } else {
         intent = null;
      }

      return intent;
   }
}
