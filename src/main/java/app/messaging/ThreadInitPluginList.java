/*
 * Assembles the ordered list of thread-view handlers for a thread screen. The constructor keeps
 * the action listener and the photo-state inputs. addPlugins then reads the session, fragment,
 * thread key, media loader, thread params, call controller, inbox config and colour scheme from
 * those inputs, checks the ones it needs, and appends handlers to the caller's builder one after
 * another. A later group of handlers is wired from the inputs' params object instead, one handler
 * is added only when a runtime config check passes, and the superclass's plugins go last.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadata;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadataSpec;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;
import androidx.fragment.app.FragmentManager;

public final class ThreadInitPluginList extends BasePluginList {
   /**
    * Listener passed to the superclass and to the first three fragment handlers; addPlugins checks
    * it for null before use.
    */
   public final ThreadActionListener viewState;
   /**
    * Source of the values addPlugins reads: its thread view data, its colour scheme and its
    * params.
    */
   public final MessengerPhotoState threadInputs;

   public ThreadInitPluginList(FbUserSession userSession, BaseFragment messageRenderer, ThreadKey threadKey, MessengerPhotoState threadInputs, MediaLoader mediaLoader, InboxConfig inboxConfig, ThreadActionListener viewState) {
      this.viewState = viewState;
      this.threadInputs = threadInputs;
      // The same listener goes to the superclass as well as to the field, while threadInputs is
      // kept only here.
      super(userSession, messageRenderer, threadKey, mediaLoader, inboxConfig, viewState);
   }

   /**
    * Handlers are appended in source order, and ImmutableList.Builder keeps that order, so the
    * finished list holds them in this sequence followed by the superclass's plugins. The null
    * checks are mixed in with the additions, so a failing check ends the method with the builder
    * already holding the handlers added before it.
    */
   @Override
   public void addPlugins(ImmutableList.Builder builder) {
      // Most inputs below come from this one snapshot of thread view data; the host context is
      // only checked, never used.
      ThreadViewData threadViewData = this.threadInputs.threadViewData;
      FbUserSession userSession = threadViewData.getUserSession();
      NullChecks.checkNotNull(userSession);
      NullChecks.checkNotNull(threadViewData.getHostContext());
      ThreadActionListener threadActionListener = this.viewState;
      NullChecks.checkNotNull(threadActionListener);
      BaseFragment messageRenderer = threadViewData.getMessageRenderer();
      NullChecks.checkNotNull(messageRenderer);
      ThreadKey threadKey = threadViewData.getThreadKey();
      NullChecks.checkNotNull(threadKey);
      builder.add(new CallToActionDispatcher(userSession, messageRenderer, threadKey, threadActionListener));
      builder.add(new SessionHandler(userSession));
      builder.add(new E2eeThreadOpener(userSession, messageRenderer));
      builder.add(new InThreadProfileClickHandler(userSession, messageRenderer));
      MediaLoader mediaLoader = threadViewData.getMediaLoader();
      // threadParams is read again further down to fetch the community metadata, so this one check
      // covers both uses.
      HeterogeneousMap threadParams = threadViewData.getThreadParams();
      NullChecks.requireNonNull(mediaLoader);
      NullChecks.checkValueNotNull(threadParams);
      builder.add(new ThreadParamsActionHandler(threadKey, mediaLoader, userSession, threadParams));
      // The fragment's view is read at the moment addPlugins runs, and the handler receives that
      // reference.
      View view = messageRenderer.getView();
      builder.add(new ProfileCtaHandler(userSession, view, threadKey));
      builder.add(new ThemeCustomizationCtaHandler(mediaLoader));
      builder.add(new WebUrlCallToActionHandler(userSession, threadKey));
      // The call controller is shared by the call, shared album, thread link, thread open and
      // community handlers, and it supplies the fragment manager for the shared album handler.
      CallController call = threadViewData.getCallController();
      NullChecks.requireNonNull(call);
      builder.add(new CallActionHandler(threadKey, call, userSession, ServiceLocator8.get(userSession, 164101)));
      builder.add(new ThreadFragmentHandler(userSession, messageRenderer, threadKey, threadActionListener));
      builder.add(new ThreadFragmentHandler2(userSession, messageRenderer, threadKey, threadActionListener));
      // The parent fragment manager is fetched again before each handler that takes one, rather
      // than reused.
      FragmentManager fragmentManager = messageRenderer.getParentFragmentManager();
      builder.add(new ThreadDialogCtaHandler(userSession, fragmentManager, threadKey));
      fragmentManager = messageRenderer.getParentFragmentManager();
      builder.add(new PhoneNumberViewCtaHandler(fragmentManager, userSession));
      builder.add(new AdminMessageLoggingHandler(messageRenderer, threadKey, userSession));
      fragmentManager = call.getFragmentManager();
      builder.add(new SharedAlbumHandler(userSession, threadKey, fragmentManager));
      builder.add(new UkCtaHandler(userSession));
      InboxConfig inboxConfig = threadViewData.getInboxConfig();
      builder.add(new JumpToMessageCtaHandler(userSession, inboxConfig, LazyServiceLocator.get(114850)));
      builder.add(new IntentDetectionCtaHandler(userSession));
      builder.add(new AdminMessageCtaHandler(userSession));
      // CtaRegistrar receives the builder itself along with an admin message action handler, at
      // this point between the admin CTA handler and the user controls handler.
      CtaRegistrar.register(userSession, messageRenderer, threadKey, builder, new AdminMessageActionHandler(userSession, messageRenderer, threadKey));
      fragmentManager = messageRenderer.getParentFragmentManager();
      builder.add(new P2bUserControlsHandler(fragmentManager, userSession, threadKey));
      fragmentManager = messageRenderer.getParentFragmentManager();
      builder.add(new EmptyCtaHandler(fragmentManager, userSession, threadKey));
      builder.add(new InstantGameSubscribeHandler(userSession, threadKey));
      builder.add(new InstantGameUnsubscribeHandler(userSession, threadKey));
      // One colour scheme is shared by the series, admin series, thread open and community
      // handlers.
      MigColorScheme migColorScheme = this.threadInputs.getColorScheme();
      NullChecks.checkResultNotNull(migColorScheme);
      builder.add(
         new SeriesTurnOffHandler(
            userSession,
            threadKey,
            migColorScheme,
            LazyServiceLocator.get(148835),
            LazyServiceLocator.get(148838)
         )
      );
      builder.add(
         new SeriesTurnOnHandler(
            userSession,
            threadKey,
            migColorScheme,
            LazyServiceLocator.get(148837),
            LazyServiceLocator.get(148839)
         )
      );
      builder.add(
         new SeriesCarHandler(
            userSession,
            threadKey,
            migColorScheme,
            LazyServiceLocator.get(148835)
         )
      );
      builder.add(new SeriesTurnOnAdminHandler(userSession, threadKey, migColorScheme, LazyServiceLocator.get(148837)));
      builder.add(
         new AdminSeriesCtaHandler(
            userSession,
            migColorScheme,
            LazyServiceLocator.get(230690),
            LazyServiceLocator.get(230689)
         )
      );
      builder.add(new CrmOptInSettingsHandler(userSession, threadKey));
      builder.add(new ViewAdCtaRedirectHandler(userSession, threadKey));
      builder.add(new CallPermissionUpdateHandler(messageRenderer.getView(), threadKey, userSession));
      builder.add(new MissedCallAutoResponseHandler(messageRenderer.getView(), threadKey, userSession));
      builder.add(new ThreadFragmentHandler3(userSession, messageRenderer, threadKey, threadActionListener));
      builder.add(new ThreadLinkCtaHandler(userSession, threadKey, call));
      builder.add(new HorizonWorldUpdateHandler(userSession));
      builder.add(new MetaAiChatHandler(userSession));
      builder.add(new ThreadOpenAction(userSession, threadKey, migColorScheme, call));
      CommunityThreadInitParamsKey paramsKey = MessengerCommunityThreadInitParamsMetadataSpec.KEY;
      // Community metadata is looked up in the thread params by its metadata type and cast; the
      // handler below gets whatever that lookup returns.
      MessengerCommunityThreadInitParamsMetadata metadata = (MessengerCommunityThreadInitParamsMetadata)threadParams.get(CommunityThreadInitParamsKey.METADATA_TYPE);
      builder.add(
         new CommunityThreadInitHandler(
            userSession,
            threadKey,
            metadata,
            migColorScheme,
            call,
            messageRenderer
         )
      );
      // From here the session, fragment, thread key and listener come from the inputs' params
      // object, not from the thread view data or the viewState field used above.
      ThreadParams params = this.threadInputs.params;
      FbUserSession sess = params.session;
      BaseFragment frag = params.fragment;
      builder.add(new HomebaseCtaHandler(sess, frag, ServiceProviderFactory.get(16430)));
      ThreadKey key = params.threadKey;
      ThreadActionListener listener = params.listener;
      builder.add(new ThreadFragmentHandler4(sess, frag, key, listener));
      builder.add(new ThreadFragmentHandler5(sess, frag, key, listener));
      builder.add(new ThreadFragmentHandler6(sess, frag, key, listener));
      DialogLauncher dialogLauncher = (DialogLauncher)ServiceLocator.getInstance(147888);
      ConfigUrlProvider configUrlProvider = new ConfigUrlProvider(sess, 0);
      NullChecks.requireNonNull(dialogLauncher);
      builder.add(new LinkCtaHandler(sess, dialogLauncher, configUrlProvider));
      builder.add(new ThreadAdminHandler(sess, frag, key, LazyServiceLocator.get(115338)));
      // The target-link handler is added only when this mobile config check passes, and it uses
      // the thread key and session from the thread view data.
      if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36319948557139275L)) {
         builder.add(new CtaTargetLinkHandler(threadKey, userSession, LazyServiceLocator.get(115570)));
      }

      // Superclass plugins are appended after every handler added here.
      super.addPlugins(builder);
   }
}
