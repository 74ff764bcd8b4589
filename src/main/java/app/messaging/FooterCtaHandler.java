/*
 * Carries out a footer call-to-action chosen by its numeric code and reports completion through
 * the callback. Codes 0 and 3 report success first and then open an artifact bottom sheet or a
 * URL. Code 1 passes the callback to a background worker built around a stop-generation
 * repository. Code 5 copies the URL to the clipboard, and codes 4, 6 and 7 only log. Apart from
 * code 1, every path calls onSuccess exactly once.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.metaai.stopgeneration.data.StopGenerationRepository;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class FooterCtaHandler {
   public static final FooterCtaHandler INSTANCE = new FooterCtaHandler(0);

   public FooterCtaHandler() {
   }

   public final void handleFooterCta(Context context, TitleProvider provider, ResultCallback2 callback, RichResponseContainerConfig config, Loader footerAction) {
      // context, footerAction, provider, config and callback must all be non-null; a null code
      // skips the switch and only reports success.
      MessagingUtils2.checkFourNotNull(context, footerAction, provider, config);
      Preconditions2.checkNotNullParameter(callback);
      Number code = footerAction.code;
      if (code != null) {
         switch(code.intValue()) {
         case 0: {
            callback.onSuccess(Unit.INSTANCE);
            Integer entryPoint = LazyMode.DEFAULT;
            List sections = footerAction.artifactSections;
            // Each opening gets two fresh ids, one for the creation session and one for the
            // fragment session.
            String creationSessionId = ProviderFactory.nextId();
            String fragmentSessionId = ProviderFactory.nextId();
            MetaAiArtifactParams params = new MetaAiArtifactParams();
            params.creationSessionId = creationSessionId;
            params.fragmentSessionId = fragmentSessionId;
            params.entryPoint = entryPoint;
            params.artifactSections = sections;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MetaAiArtifactArgs args = new MetaAiArtifactArgs(provider, params, null);
            BottomSheetPresenter.show(context, null, new SheetBuilder(6), args, StringTable11.getString(957), false);
            return;
         }
         case 1: {
            Preconditions2.checkNotNull(provider);
            // The repository gets the provider and an executor resolved from it. The worker
            // receives the callback, so reporting is left to it and this branch returns without
            // calling onSuccess.
            GraphQlExecutor executor = ConfigResolver.resolve(provider);
            StopGenerationRepository repository = new StopGenerationRepository();
            repository.dependency = provider;
            repository.graphQlClient = executor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ExecutionContext executionContext = DispatcherProvider.get();
            Preconditions2.checkNotNullResult(executionContext);
            CoroutineDispatcher dispatcher = CoroutineLauncher2.runOn(executionContext);
            CoroutineLauncher2.launch(new ViewModelWorker(footerAction, callback, repository, config, null, 26), dispatcher);
            return;
         }
         case 3: {
            callback.onSuccess(Unit.INSTANCE);
            String url = footerAction.url;
            if (url != null && !StringHelpers.isBlank(url)) {
               try {
                  // A true result means the URL was handled. A false result, a null or blank URL,
                  // or any exception falls through to the settings launch below.
                  if (FoaLinkLauncher.DEFAULT_LAUNCHER.launch(context, provider, LazyMode.LINK_MODE_IN_APP, LazyMode.LINK_MODE_FALLBACK, url)) {
                     return;
                  }
               } catch (Exception e) {
                  Logger4.error("FooterCTAActionHandler", Strings2.concatStrings("Failed to launch CTA URL: ", url), e);
               }
            }

            Logger4.warn("FooterCTAActionHandler", "Server URL launch failed, falling back to FXCAL Garvoria");

            try {
               // Failures here are only logged; the caller has already been told of success either
               // way.
               SettingsLauncher.launch(context, provider);
               return;
            } catch (Exception e) {
               Logger4.error("FooterCTAActionHandler", "Failed to launch FXCAL settings", e);
               return;
            }
         }
         case 4:
         case 6:
         case 7: {
            String url = footerAction.url;
            String message;
            // The warning text only reflects whether a non-blank URL was present, and the case
            // then ends in the shared onSuccess after the switch.
            if (url != null && !StringHelpers.isBlank(url)) {
               Map handlers = (Map)ServiceLocator6.get(180537);
               Preconditions2.checkNotNullResult(handlers);
               handlers.get("IMPLEMENTATION");
               message = "No MetaAIFooterActionUrlHandler bound for this host";
            } else {
               message = "Footer action needs a CTA URL for the host to resolve, and none was sent";
            }

            Logger4.warn("FooterCTAActionHandler", message);
            break;
         }
         case 5: {
            String url = footerAction.url;
            if (url != null && !StringHelpers.isBlank(url)) {
               Object service = context.getSystemService("clipboard");
               // The instanceof check already excludes null, so the copy runs only when a
               // clipboard service is returned.
               if (service instanceof ClipboardManager) {
                  ClipboardManager clipboard = (ClipboardManager)service;
                  if (clipboard != null) {
                     ViewHelpers.copyPlainText(clipboard, "Instagram link", url);
                  }
               }

               // From API 33 the platform shows its own copy confirmation, so the long toast is
               // shown only on older releases.
               if (Build.VERSION.SDK_INT < 33) {
                  Toast.makeText(context, context.getString(2132029107), 1).show();
               }
            }
            break;
         }
         default:
            break;
         }
      }

      // Shared end for a null code, codes 4 to 7 and unknown codes.
      callback.onSuccess(Unit.INSTANCE);
   }

   public FooterCtaHandler(int unused) {
   }
}
