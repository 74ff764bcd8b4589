/*
 * Supplies composer action items in one of three ways, chosen by kind, and the kind also decides
 * what the target object must be. Kind 0 builds the AI bot items from an ImagineConstants target:
 * discover, generate image, imagine launch, header, media and search. Kind 1 builds the composer,
 * gallery and share-file buttons, using a ShareFileSpec target. Any other kind wraps another
 * ActionItemsProvider and narrows its result to type 2 items. Nothing is cached, so each call
 * rebuilds the list from the current gating and flags.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.ImagineComposerEvent;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchAIBotDiscoverEvent;
import com.facebook.xapp.messaging.composer.aibot.event.ShareFileEvent;

import java.util.ArrayList;
import java.util.List;

public final class AiBotItemsProvider implements ActionItemsSource {
  /**
   * Selects the branch of provideItems: 0 casts target to ImagineConstants, 1 to ShareFileSpec,
   * and any other value to ActionItemsProvider.
   */
  public final int kind;
  public final Object target;

  public AiBotItemsProvider(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final List provideItems(Capabilities capabilities, ActionDispatcher actionDispatcher) {
    switch (this.kind) {
      case 0:
        // One capability check feeds the same boolean into both the discover item and the
        // generate-image item.
        boolean checkCapability = RuntimeHelpers.checkCapability(actionDispatcher, capabilities);
        ImagineConstants imagineConstants = (ImagineConstants) this.target;
        String[] names = ImagineConstants.NAMES;
        ThreadViewAiBotParamsMetadata aiBotParams = UiFactory.getAiBotParams(imagineConstants.botParams);
        // Missing bot params count as "show", so only params whose hideComposerItems is set lead
        // to the empty list.
        if (aiBotParams == null || !aiBotParams.hideComposerItems) {
          MetaAiGating metaAiGating = imagineConstants.getMetaAiGating();
          FbUserSession userSession = imagineConstants.userSession;
          ThreadKey threadKey = imagineConstants.threadKey;
          Preconditions2.requireNonNull(userSession);
          Preconditions2.requireNonNullValue(threadKey);
          // The discover flag stays false unless gating enables this thread, and it then becomes
          // true only when hasNotch returns false for the context.
          boolean z = false;
          if (metaAiGating.isEnabledForThread(userSession, threadKey)) {
            z = !NotchDetector.hasNotch(imagineConstants.context);
          }
          // Each optional item is null when its condition fails, so the list below always receives
          // six slots in a fixed order.
          ActionItem discoverItem = z ? new ActionItem(new IconRowModel(IconType.MORE), 2132022535, new LaunchAIBotDiscoverEvent(0), null, checkCapability, -1, null, null, null, false) : null;
          ActionItem generateImageItem = ImagineConstants.isImagineEnabled(imagineConstants) ? new ActionItem(new IconRowModel(IconType.GEN_AI_IMAGE), 2132026169, new ImagineComposerEvent(0), null, checkCapability, -1, null, null, null, false) : null;
          ActionItem buildAiImagineLaunch = ImagineConstants.canUseImagine(imagineConstants) ? AiImagineComposerEvents.buildAiImagineLaunch(new IconRowModel(IconType.IMAGINE)) : null;
          // The item order is discover, generate image, imagine launch, then the header, media and
          // search actions.
          return CollectionHelpers.listOf(new ActionItem[]{discoverItem, generateImageItem, buildAiImagineLaunch, ImagineConstants.createHeaderAction(imagineConstants), ImagineConstants.createMediaAction(imagineConstants, actionDispatcher), ImagineConstants.createSearchAction(imagineConstants, capabilities, actionDispatcher)});
        }
        return EmptyList.INSTANCE;
      case 1:
        // The dispatcher is read twice for ThreadFlags3: once as the gallery view and once for its
        // gallery config.
        Preconditions2.requireNonNullAt(actionDispatcher, 0);
        ActionItem composerButton = AiBotComposerAdapterProvider.getInstance().mConfig.buttons.createComposerButton();
        ActionItem buildGalleryButton = GalleryButtonFactory.buildGalleryButton((ThreadFlagsView) actionDispatcher.get(ThreadFlags3.class), new IconRowModel(IconType.PHOTO), ((ThreadFlags3) actionDispatcher.get(ThreadFlags3.class)).galleryConfig);
        ShareFileSpec shareFileSpec = (ShareFileSpec) this.target;
        String[] names2 = ImagineConstants.NAMES;
        // The share-file item appears only when the config flag resolved from the spec's context
        // reads true.
        ActionItem shareFileItem = CoroutineUtils.readFlag(ConfigLookup.resolve(shareFileSpec.context, 0), 72343484241032596L) ? new ActionItem(new IconRowModel(IconType.DOCUMENT), 2132036898, ShareFileEvent.INSTANCE, null, false, 56, null, null, null, false) : null;
        return CollectionHelpers.listOf(new ActionItem[]{composerButton, buildGalleryButton, shareFileItem});
      default:
        Preconditions2.requireNonNull(actionDispatcher);
        Preconditions2.requireNonNullValue(capabilities);
        // The fallback branch needs both arguments, because it hands them unchanged to the wrapped
        // provider.
        List provideItems = ((ActionItemsProvider) this.target).provideItems(capabilities, actionDispatcher);
        // The wrapped provider's list is only read, so its own contents stay as they were.
        ArrayList filtered = CollectionFactory.newArrayList();
        // keeps only the items of type 2
        for (Object obj : provideItems) {
          if (((ActionItem) obj).type == 2) {
            filtered.add(obj);
          }
        }
        return filtered;
    }
  }
}
