/*
 * Bundles many small zero-argument callbacks into one Function0 whose behavior is picked by an
 * integer id. Each instance pairs a receiver object with a dispatch id, and invoke switches on
 * that id, casts the receiver to the type that branch expects, and either returns a computed value
 * or performs a side effect and returns Unit. The static helpers either wrap an instance in a lazy
 * value or return it directly, so the same switch serves both as a lazy initializer (view model
 * factories, config reads, fragment arguments) and as an event handler (navigation, sharing,
 * paging, state changes). Several moment branches read fragment arguments into factories or
 * fragments, and others update a shared state holder through compareAndSet retry loops before
 * launching coroutines. Matching each id to a receiver of the right type is up to the caller; ids
 * missing from the switch fall to the default branch, which treats the receiver as a view model
 * store owner.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.communitymessaging.model.MemberActionsState;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.data.MomentImage;
import com.facebook.messaging.photobucket.data.MomentViewerItem;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.edit.EditMomentViewModel$saveMoment$3;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketMomentsPresenter;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.repository.MomentShareRepositoryImpl;
import com.facebook.messaging.photobucket.share.ShareMomentBottomSheetFragment;
import com.facebook.messaging.photobucket.share.ShareMomentLinkViewModel;
import com.facebook.messaging.photobucket.share.ShareMomentViewModel;
import com.facebook.messaging.qrcode.fragments.fullscreenfragment.QrCodeFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharedalbum.bottomsheet.SharedAlbumBottomSheetFragment;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;
import com.facebook.messaging.sharedalbum.nux.SharedAlbumNuxFragment;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptolinks.tabcontent.AdvancedCryptoSharedLinksTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.facebook.messaging.sharedcontent.plugins.media.tabcontent.SharedMediaTabContentImplementation;
import com.facebook.messaging.sharing.broadcastflow.intent.model.TextShareIntentModel;
import com.facebook.messaging.socialcues.sheet.SocialCuePostBottomSheetFragment;
import com.facebook.messaging.storagemanagement.mediamanager.fragment.FullScreenMediaViewFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.LongState;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * A single class handles every dispatch id, so adding behavior means adding a case to invoke and
 * creating instances with that id; no per-id subclass exists.
 */
public final class MomentsDispatchFunction extends LambdaBase implements Function0 {
   /**
    * Selects the branch that invoke runs. It is final and set once in the constructor, so a given
    * instance always runs the same branch each time it is invoked.
    */
   public final int dispatchId;
   /**
    * The object each branch casts to its own expected type. The cast happens only inside invoke,
    * so pairing an id with a receiver of the wrong type is not caught at construction and fails
    * with ClassCastException on the first invocation.
    */
   public final Object receiver;

   public MomentsDispatchFunction(Object receiver, int dispatchId) {
      // Passes an arity of 0 to the base class, matching the no-argument invoke this class
      // provides as a Function0.
      super(0);
      this.dispatchId = dispatchId;
      this.receiver = receiver;
   }

   /**
    * Builds a new instance and hands it to lazyWithMode along with parentLifecycle, so the chosen
    * branch does not run here; it runs only when the returned lazy value calls invoke.
    */
   public static LazyValue4 createFlow(Integer parentLifecycle, Object receiver, int dispatchId) {
      return LazyFactory2.lazyWithMode(parentLifecycle, new MomentsDispatchFunction(receiver, dispatchId));
   }

   /**
    * Same as createFlow but through the plain lazy factory with no mode argument; again the branch
    * runs only when the lazy value invokes it.
    */
   public static LazyValue3 createDeferred(Object receiver, int dispatchId) {
      return LazyFactory2.lazy(new MomentsDispatchFunction(receiver, dispatchId));
   }

   /**
    * Returns the instance itself for direct use as a callback; case 86 below uses this to wrap a
    * freshly built function under id 85.
    */
   public static MomentsDispatchFunction create(Object receiver, int dispatchId) {
      return new MomentsDispatchFunction(receiver, dispatchId);
   }

   /**
    * Branches that compute a value return from inside the switch; action branches break out of it
    * and reach the final return of Unit.INSTANCE, which is what callers expecting a Kotlin
    * Unit-returning lambda receive.
    */
   @Override
   public Object invoke() {
      switch (dispatchId) {
         // Ids 0 and 1 read a config value through the unsafe context with default options, each
         // with its own fixed key; the cast assumes the provider's context is that implementation.
         case 0: {
            ConfigContext mc = MobileConfigProvider.getContext();
            MobileConfigOptions options = MobileConfigOptions.DEFAULT;
            return ((MobileConfigUnsafeContext) mc).readWithOptions(options, 36319592074787638L);
         }
         case 1: {
            ConfigContext mc = MobileConfigProvider.getContext();
            MobileConfigOptions options = MobileConfigOptions.DEFAULT;
            return ((MobileConfigUnsafeContext) mc).readWithOptions(options, 36319592075049783L);
         }
         // requireArguments throws if the fragment was created without arguments, and a missing
         // client_moment_id key goes to failMissingValue instead of returning null, so callers can
         // rely on a non-null string.
         case 2: {
            Bundle args = ((Fragment) receiver).requireArguments();
            String momentId = args.getString("client_moment_id");
            if (momentId == null) {
               return KotlinSupport.failMissingValue();
            }
            return momentId;
         }
         case 3:
            // The entrypoint is read as a long from the required arguments and boxed for the
            // Object return type; MomentViewerFragment later unboxes this value in cases 11, 13
            // and 16.
            return UiSupport.getLongValue(((Fragment) receiver).requireArguments(), "entrypoint");
         case 4:
            // requireContext throws when the fragment is not attached, so this lazy value must
            // first be read after attachment.
            return MessagingHelpers.contextFactory().create(((Fragment) receiver).requireContext());
         case 5: {
            // Same contract as the client moment id in case 2: the moments session id must be
            // present in the arguments or failMissingValue is called.
            Bundle args = ((Fragment) receiver).requireArguments();
            String momentsSessionId = args.getString("moments_session_id");
            if (momentsSessionId == null) {
               return KotlinSupport.failMissingValue();
            }
            return momentsSessionId;
         }
         // These ids return the receiver itself unchanged, letting a ready value stand in wherever
         // a lazy initializer is expected.
         case 6:
         case 18:
         case 45:
         case 55:
         case 73:
         case 102:
            return receiver;

         // These ids call the receiver's own invoke and return its result, unlike ids 85 and 119,
         // which call it only for its effect and return Unit.
         case 7:
         case 19:
         case 46:
         case 56:
         case 74:
            return ((Function0) receiver).invoke();

         // Starts loading for the viewer according to where the moment comes from: a saved moment
         // by id, a linked moment by link hash, or a collection from the server.
         case 9: {
            MomentViewerViewModel viewModel = MessagingHelpers.momentViewerViewModel(receiver);
            MutableStateHolder state = viewModel.state;
            MomentSource source = ((MomentViewerState) state.getValue()).source;
            if (source instanceof SavedMomentSource) {
               MomentViewerViewModel.loadSavedMoment(viewModel, ((SavedMomentSource) source).momentId);
               break;
            }
            if (source instanceof LinkedMomentSource) {
               MomentViewerViewModel.loadLinkedMoment(viewModel, ((LinkedMomentSource) source).linkHash);
               break;
            }
            // Every MomentSource subtype other than the three handled here throws, so adding a
            // subtype requires a new branch in this case.
            if (!(source instanceof CollectionMomentSource)) {
               throw CoroutineUtils.noWhenBranchMatched();
            }
            String collectionId = ((CollectionMomentSource) source).serverCollectionId;
            // A collection is fetched from the server only when it has a collection id and the
            // state holds no items yet; a collection opened with items already passed in, or with
            // no server id, loads nothing here.
            if (collectionId != null && ((MomentViewerState) state.getValue()).items.isEmpty()) {
               MomentViewerViewModel.loadServerCollection(viewModel, collectionId);
            }
            break;
         }

         // Pops the fragment back stack of the receiver; ids 24, 31 and 58 do exactly the same
         // with their own receivers.
         case 10:
            MessagingUtils.popFragmentBackStack((Fragment) receiver);
            break;

         // Opens the editor for the moment currently shown, which is possible only when the
         // viewer's source is a saved moment.
         case 11: {
            MomentViewerFragment fragment = (MomentViewerFragment) receiver;
            LazyValue4 viewModelLazy = fragment.viewModel;
            MomentSource source = MomentViewerState.sourceOf(viewModelLazy);
            if (source instanceof SavedMomentSource) {
               SavedMomentSource savedSource = (SavedMomentSource) source;
               // The viewer is paused before navigating away; the edit fragment gets the moment
               // id, auto_open_picker set to false and the entrypoint, and the session id is
               // written only when it is known, since a null session id is simply left out of the
               // bundle.
               if (savedSource != null) {
                  ((MomentViewerViewModel) viewModelLazy.getValue()).setPaused(true);
                  FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                  String momentId = savedSource.momentId;
                  long entrypoint = CollectionFactory.unboxLong(fragment.entrypoint);
                  String sessionId = (String) fragment.momentsSessionId.getValue();
                  Checks.checkNotNullParameter(momentId, 1);
                  Fragment editFragment = new EditMomentFragment();
                  Bundle arguments = CollectionFactory.newBundle();
                  arguments.putString("moment_id", momentId);
                  arguments.putBoolean("auto_open_picker", false);
                  arguments.putLong("entrypoint", entrypoint);
                  if (sessionId != null) {
                     arguments.putString("moments_session_id", sessionId);
                  }
                  editFragment.setArguments(arguments);
                  MessengerUtils.replaceContentFragment(editFragment, parentFragmentManager);
                  break;
               }
            }
            // Reached for linked and collection sources, because only a saved source leads to the
            // edit screen; the attempt is logged and nothing else happens.
            Logger.log("MomentViewerFragment", "Cannot edit: not a saved moment");
            break;
         }

         // Shows the overflow menu for the viewer header; nothing happens until the root view
         // exists and holds a view tagged moment_header_overflow.
         case 12: {
            MomentViewerFragment fragment = (MomentViewerFragment) receiver;
            View rootView = fragment.rootView;
            if (rootView != null) {
               View overflowView = rootView.findViewWithTag("moment_header_overflow");
               if (overflowView != null) {
                  LazyValue4 viewModelLazy = fragment.viewModel;
                  ((MomentViewerViewModel) viewModelLazy.getValue()).setPaused(true);
                  new PopupStyle(0);
                  PopupMenuBuilder popup = ViewHelpers.popupMenu(overflowView, SchemeSupport.schemeOf(fragment.colorScheme));
                  String primaryLabel = LayoutHelpers.getString(fragment, 2132034031);
                  MenuItems items = popup.items;
                  items.add(primaryLabel);
                  MomentSource source = MomentViewerState.sourceOf(viewModelLazy);
                  // The second menu entry is added only for a saved moment whose isOwner flag is
                  // set; otherwise secondaryLabel stays null and the click listener is built with
                  // a null second label.
                  boolean isSaved = source instanceof SavedMomentSource;
                  String secondaryLabel = null;
                  if (isSaved) {
                     SavedMomentSource savedSource = (SavedMomentSource) source;
                     if (savedSource != null && savedSource.isOwner) {
                        secondaryLabel = fragment.getString(2132033825);
                        if (secondaryLabel != null) {
                           items.add(secondaryLabel);
                        }
                     }
                  }
                  // One flag object is given to both the click listener and the dismiss listener,
                  // so the two callbacks share its state across one showing of the menu.
                  MenuActionFlag flag = RefFactory.newFlag();
                  popup.onItemClick = new OverflowItemClickListener(fragment, primaryLabel, secondaryLabel, flag);
                  popup.onDismiss = new OverflowDismissListener(fragment, flag);
                  popup.show();
               }
            }
            break;
         }

         // Opens the share screen for a saved moment; for linked or collection sources nothing
         // happens and the viewer is not paused.
         case 13: {
            MomentViewerFragment fragment = (MomentViewerFragment) receiver;
            LazyValue4 viewModelLazy = fragment.viewModel;
            MomentSource source = MomentViewerState.sourceOf(viewModelLazy);
            boolean isSaved = source instanceof SavedMomentSource;
            Number threadFbId = null;
            if (isSaved) {
               SavedMomentSource savedSource = (SavedMomentSource) source;
               if (savedSource != null) {
                  ((MomentViewerViewModel) viewModelLazy.getValue()).setPaused(true);
                  List participants = savedSource.participants;
                  String momentId = savedSource.momentId;
                  String shareUrl = savedSource.shareUrl;
                  String displayName = savedSource.displayName;
                  boolean linkEnabled = savedSource.linkEnabled;
                  long entrypoint = CollectionFactory.unboxLong(fragment.entrypoint);
                  String sessionId = (String) fragment.momentsSessionId.getValue();
                  ThreadKey threadKey = fragment.threadKey;
                  // The thread id argument is written only when the fragment has a thread key, and
                  // moment_category only when the arguments carry a category, so the share screen
                  // must treat both as optional.
                  if (threadKey != null) {
                     threadFbId = ThreadSupport.threadFbId(threadKey);
                  }
                  String category = fragment.requireArguments().getString("category");
                  // Participants must be non-null before being copied into an ArrayList for the
                  // parcelable list argument.
                  Checks.checkNotNull(participants);
                  Fragment shareFragment = new MomentShareFragment();
                  Bundle arguments = CollectionFactory.newBundle();
                  arguments.putParcelableArrayList("participants", CollectionFactory.toArrayList(participants));
                  MessengerUtils.putMomentLinkExtras(arguments, momentId, shareUrl, displayName, linkEnabled);
                  arguments.putLong("entrypoint", entrypoint);
                  if (sessionId != null) {
                     arguments.putString("moments_session_id", sessionId);
                  }
                  if (threadFbId != null) {
                     long longValue = threadFbId.longValue();
                     arguments.putLong(StringResources.get(624), longValue);
                  }
                  if (category != null) {
                     arguments.putString("moment_category", category);
                  }
                  shareFragment.setArguments(arguments);
                  MessengerUtils.replaceContentFragment(shareFragment, fragment.getParentFragmentManager());
               }
            }
            break;
         }

         // Requests the next page of a linked moment's images.
         case 14: {
            MomentViewerViewModel viewModel = MessagingHelpers.momentViewerViewModel(receiver);
            MutableStateHolder state = viewModel.state;
            MomentViewerState current = (MomentViewerState) state.getValue();
            // Skips entirely while loadingMore is already set in the current state, so repeated
            // triggers during a load do nothing.
            if (!current.loadingMore) {
               MomentSource source = current.source;
               // Only linked sources page from here; saved and collection sources fall through
               // without touching state.
               if (!(source instanceof SavedMomentSource) && source instanceof LinkedMomentSource && source != null) {
                  Object value;
                  // The retry loop rebuilds the copy from the freshly read value on every attempt,
                  // so a concurrent update between read and write is never overwritten; it exits
                  // only when compareAndSet succeeds.
                  while (!state.compareAndSet(value = state.getValue(),
                        MomentViewerState.copy(null, null, null, (MomentViewerState) value, null, null, null, 0, 1023,
                        false, false, true))) {}
                  // The paging block is launched on the background dispatcher with the source and
                  // the view model, after the state update above has been published.
                  CoroutineDispatcher dispatcher = DispatcherProvider.backgroundDispatcher();
                  CoroutineLauncher2.launch(DispatchSuspendBlock.create(source, viewModel, null, 27), dispatcher);
               }
            }
            break;
         }

         // Saves the collection being viewed as a moment.
         case 15: {
            MomentViewerViewModel viewModel = MessagingHelpers.momentViewerViewModel(receiver);
            MutableStateHolder state = viewModel.state;
            MomentViewerState current = (MomentViewerState) state.getValue();
            // Nothing happens while a save is already in progress or when the viewer's current
            // source is already a saved moment, which prevents a duplicate save.
            if (!(current.saveStatus instanceof SavingStatus) && !(current.source instanceof SavedMomentSource)) {
               MomentSource initialSource = viewModel.initialSource;
               // The check uses the view model's initial source rather than the current one; only
               // an initial collection source can be saved here, and any other initial source
               // leaves the state untouched.
               if (initialSource instanceof CollectionMomentSource) {
                  CollectionMomentSource collectionSource = (CollectionMomentSource) initialSource;
                  if (collectionSource != null) {
                     ThreadKey threadKey = collectionSource.threadKey;
                     if (threadKey != null) {
                        String threadId = MessagingUtils.getThreadKeyString(threadKey);
                        Object expected;
                        MomentViewerState previous;
                        // Sets the saving status with the usual compareAndSet retry so that the
                        // check above and a later tap see the save as in progress.
                        do {
                           Object value;
                           expected = value = state.getValue();
                           previous = (MomentViewerState) value;
                        } while (!state.compareAndSet(expected, MomentViewerState.withSaveStatus(SavingStatus.INSTANCE, previous)));
                        // The performance marker is started with the view model's instance key
                        // before the save coroutine launches on the background dispatcher.
                        MarkerLogger.start((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), 475532050,
                              viewModel.instanceKey);
                        CoroutineDispatcher dispatcher = DispatcherProvider.backgroundDispatcher();
                        CoroutineLauncher2.launch(new SaveCollectionBlock(collectionSource, viewModel, threadId, null), dispatcher);
                     } else {
                        // Without a thread key no coroutine is launched; instead the state moves
                        // straight to a failed save status carrying a fixed message, built afresh
                        // on each retry of the loop.
                        Object expected;
                        MomentViewerState previous;
                        SaveFailedStatus failure;
                        do {
                           Object value;
                           expected = value = state.getValue();
                           previous = (MomentViewerState) value;
                           failure = new SaveFailedStatus();
                           failure.message = "No thread context available";
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } while (!state.compareAndSet(expected, MomentViewerState.withSaveStatus(failure, previous)));
                     }
                  }
               }
            }
            break;
         }

         // Builds the viewer's view model factory, first choosing the MomentSource from the
         // fragment arguments.
         case 16: {
            MomentViewerFragment fragment = (MomentViewerFragment) receiver;
            Bundle arguments = fragment.requireArguments();

            MomentSource source;
            // The choice goes in this order: an items list gives a collection from those items;
            // otherwise a moment id or no server collection id gives a linked or saved source; a
            // server collection id with no moment id gives a server-backed collection. Example:
            // arguments holding both server_collection_id and moment_id skip the last branch and
            // become a linked or saved source.
            if (arguments.containsKey("items")) {
               List items = BundleExtras.getParcelableList(arguments, MomentViewerItem.class, "items");
               // A present key whose list cannot be read is treated as an empty list, which yields
               // a collection with no items.
               if (items == null) {
                  items = EmptyList.INSTANCE;
               }

               // The four per-item lists are filled by separate loops over the same list in the
               // same order, so index i in each of them describes the same item.
               ArrayList mediaIds = ListCopier2.newArrayListFor(items);
               for (MomentViewerItem item : (List<MomentViewerItem>) items) {
                  mediaIds.add(item.mediaId);
               }

               ArrayList mediaUrls = ListCopier2.newArrayListFor(items);
               for (MomentViewerItem item : (List<MomentViewerItem>) items) {
                  mediaUrls.add(item.mediaUrl);
               }

               ThreadKey threadKey = fragment.threadKey;
               String category = arguments.getString("category");
               String title = arguments.getString("title");
               String serverCollectionId = arguments.getString("server_collection_id");
               ArrayList thumbnailUrls = ListCopier2.newArrayListFor(items);
               for (MomentViewerItem item : (List<MomentViewerItem>) items) {
                  thumbnailUrls.add(item.thumbnailUrl);
               }

               ArrayList mediaTypes = ListCopier2.newArrayListFor(items);
               for (MomentViewerItem item : (List<MomentViewerItem>) items) {
                  mediaTypes.add(item.mediaType);
               }

               String ephemeralId = arguments.getString("ephemeral_id");
               CollectionMomentSource collectionSource = new CollectionMomentSource();
               source = collectionSource;
               collectionSource.mediaIds = mediaIds;
               collectionSource.mediaUrls = mediaUrls;
               collectionSource.threadKey = threadKey;
               collectionSource.category = category;
               collectionSource.title = title;
               collectionSource.serverCollectionId = serverCollectionId;
               collectionSource.thumbnailUrls = thumbnailUrls;
               collectionSource.mediaTypes = mediaTypes;
               collectionSource.ephemeralId = ephemeralId;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;

            } else if (!arguments.containsKey("server_collection_id") || arguments.containsKey("moment_id")) {
               // A link hash makes this a linked source; both the moment id and the link hash are
               // then required, and each missing value throws IllegalArgumentException with its
               // own message.
               if (arguments.containsKey("link_hash")) {
                  String momentId = arguments.getString("moment_id");
                  if (momentId == null) {
                     throw CollectionFactory.illegalArgument("Moment ID is required");
                  }

                  String linkHash = arguments.getString("link_hash");
                  if (linkHash == null) {
                     throw CollectionFactory.illegalArgument("Link hash is required");
                  }

                  // start_index defaults to 0 when absent, in both the linked and the saved
                  // branch.
                  int startIndex = arguments.getInt("start_index", 0);
                  String title = arguments.getString("title");
                  SavedMoment savedMoment = fragment.savedMoment;

                  LinkedMomentSource linkedSource = new LinkedMomentSource();
                  source = linkedSource;
                  linkedSource.momentId = momentId;
                  linkedSource.startIndex = startIndex;
                  linkedSource.linkHash = linkHash;
                  linkedSource.title = title;
                  linkedSource.savedMoment = savedMoment;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;

               } else {
                  // Without a link hash the source is a saved moment; the moment id is required,
                  // the image id is optional, and the other constructor fields start null, empty
                  // or false.
                  String momentId = arguments.getString("moment_id");
                  if (momentId == null) {
                     throw CollectionFactory.illegalArgument("Moment ID is required");
                  }

                  int startIndex = arguments.getInt("start_index", 0);
                  String momentImageId = arguments.getString("moment_image_id");
                  EmptyList empty = EmptyList.INSTANCE;

                  source = new SavedMomentSource(
                     null,
                     momentId,
                     null,
                     null,
                     null,
                     momentImageId,
                     null,
                     empty,
                     startIndex,
                     false,
                     false
                  );
               }
            } else {
               // A server collection id alone gives a collection with empty lists and no category,
               // title or ephemeral id; case 9 then fetches it because its items are empty.
               List empty = EmptyList.INSTANCE;
               ThreadKey threadKey = fragment.threadKey;
               String serverCollectionId = arguments.getString("server_collection_id");
               CollectionMomentSource collectionSource = new CollectionMomentSource();
               source = collectionSource;
               collectionSource.mediaIds = empty;
               collectionSource.mediaUrls = empty;
               collectionSource.threadKey = threadKey;
               collectionSource.category = null;
               collectionSource.title = null;
               collectionSource.serverCollectionId = serverCollectionId;
               collectionSource.thumbnailUrls = empty;
               collectionSource.mediaTypes = empty;
               collectionSource.ephemeralId = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            // The user session must have been set on the fragment; otherwise the uninitialized
            // property is reported and the method throws rather than building a factory.
            FbUserSession session = fragment.fbUserSession;
            if (session == null) {
               CoroutineUtils.reportUninitializedSession();
               throw ThrowHelper.createAndThrow();
            }

            long entrypoint = CollectionFactory.unboxLong(fragment.entrypoint);
            String sessionId = (String) fragment.momentsSessionId.getValue();
            String loggingSource = (String) fragment.loggingSource.getValue();
            // Both the moments session id and the logging source must be non-null before the
            // factory is built.
            Checks.checkNotNullSecond(sessionId);
            Checks.checkNotNullThird(loggingSource);
            return new MomentViewerViewModelFactory(session, source, sessionId, loggingSource, entrypoint);
         }

         // Builds the gallery rows: pending images come first, then saved images, and the joined
         // list is split into rows of two, with a final row of one when the count is odd. Example:
         // one pending and two saved images give [[pending1, saved1], [saved2]].
         case 17: {
            MomentGalleryState gallery = (MomentGalleryState) receiver;
            List images = gallery.savedMoment.images;
            AbstractCollection savedItems = ListCopier2.newArrayListFor(images);
            for (MomentImage image : (List<MomentImage>) images) {
               // Each image is checked non-null before being wrapped, so a null entry in either
               // list throws instead of producing an empty item.
               Checks.checkNotNull(image);
               SavedImageItem item = new SavedImageItem();
               item.image = image;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               savedItems.add(item);
            }

            List pending = gallery.pendingImages;
            AbstractCollection pendingItems = ListCopier2.newArrayListFor(pending);
            for (PendingImage pendingImage : (List<PendingImage>) pending) {
               Checks.checkNotNull(pendingImage);
               PendingImageItem item = new PendingImageItem();
               item.image = pendingImage;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               pendingItems.add(item);
            }

            return ListUtils.chunked(ListUtils.plus(pendingItems, savedItems), 2);
         }

         // Closes the edit screen through the fragment's own close helper.
         case 21:
            EditMomentFragment.close((EditMomentFragment) receiver);
            break;

         // Resets fields of the edit state through copyDefaults inside a compareAndSet retry loop,
         // so a concurrent update is never lost.
         case 22: {
            MutableStateHolder state = MessagingHelpers.editMomentViewModel(receiver).state;
            Object value;
            while (!state.compareAndSet(value = state.getValue(), EditMomentState.copyDefaults((EditMomentState) value, 7167))) {}
            break;
         }

         case 23:
            // Discards pending edits through the view model's resetEdits.
            EditMomentViewModel.resetEdits(MessagingHelpers.editMomentViewModel(receiver));
            break;

         case 24:
            MessagingUtils.popFragmentBackStack((Fragment) receiver);
            break;

         // Updates one flag in the edit state with a retrying compareAndSet; the copy is always
         // built from the latest value read.
         case 25: {
            MutableStateHolder state = MessagingHelpers.editMomentViewModel(receiver).state;
            Object value;
            while (!state.compareAndSet(value = state.getValue(), EditMomentState.copy(
               null, (EditMomentState) value, null, null, null, null, null, 7679,
               false, false, false, false, false, true, false
            ))) {}
            break;
         }

         // Saves the edits made to a moment.
         case 26: {
            EditMomentViewModel viewModel = MessagingHelpers.editMomentViewModel(receiver);
            MutableStateHolder state = viewModel.state;
            EditMomentState current = (EditMomentState) state.getValue();

            // Does nothing while a save is already running or before the moment has loaded.
            if (!current.saving) {
               SavedMoment moment = current.moment;
               if (moment != null) {
                  java.util.Set removedIds = current.removedIds;
                  List addedImages = current.addedImages;
                  String momentId = viewModel.args.momentId;
                  boolean captionChanged = current.captionChanged;
                  boolean metadataChanged;
                  // metadataChanged is true when images were removed or the caption changed;
                  // adding images alone leaves it false. With no removals, no caption change and
                  // no additions, the state is only marked finished and no save is started.
                  if (removedIds.isEmpty() && !captionChanged) {
                     metadataChanged = false;
                     if (addedImages.isEmpty()) {
                        // nothing was edited: just close the editor
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                              EditMomentState.copyFinished(null, (EditMomentState) value, null, null, null, null, 7935,
                              true))) {}
                        break;
                     }
                  } else {
                     metadataChanged = true;
                  }
                  // A random instance key ties the marker start and every annotation below to this
                  // one save, so concurrent saves do not mix their annotations.
                  int instanceKey = ConfigAvailability.RANDOM.nextInt();

                  MarkerLogger.start((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), 475542351, instanceKey);
                  MarkerLogger.annotate((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), "entrypoint",
                        String.valueOf(viewModel.entrypoint), 475542351, instanceKey);

                  MarkerLogger momentLogger = (MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef);
                  String savedMomentId = moment.momentId;
                  // The saved moment's id and thread key must both be non-null before they are
                  // attached as marker annotations.
                  Checks.checkNotNullValue(savedMomentId);
                  MarkerLogger.annotate(momentLogger, "moment_id", savedMomentId, 475542351, instanceKey);

                  MarkerLogger threadLogger = (MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef);
                  String threadKey = moment.threadKey;
                  Checks.checkNotNullValue(threadKey);
                  MarkerLogger.annotate(threadLogger, "thread_key", threadKey, 475542351, instanceKey);

                  // image_count adds the new images to the moment's current count without
                  // subtracting removals: 5 existing images, 2 added and 1 removed log image_count
                  // 7, photos_added 2 and photos_removed 1.
                  MarkerLogger.annotateInt((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), "image_count",
                        475542351, instanceKey, moment.images.size() + addedImages.size());
                  MarkerLogger.annotateInt((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), "photos_added",
                        475542351, instanceKey, addedImages.size());
                  MarkerLogger.annotateInt((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), "photos_removed",
                        475542351, instanceKey, removedIds.size());

                  ServiceLocator7.performanceLogger(((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef)).loggerRef)
                        .markerAnnotate(475542351, instanceKey, "caption_changed", captionChanged);

                  // The state is updated with a retrying compareAndSet before the save starts; the
                  // save coroutine runs in the view model scope, so it is cancelled when the view
                  // model is cleared.
                  Object value;
                  while (!state.compareAndSet(value = state.getValue(), EditMomentState.copy(
                     null, (EditMomentState) value, null, null, null, null, null, 1855,
                     false, false, true, UiFactory.hasItems(addedImages), false, false, false
                  ))) {}

                  CoroutineScopeHandle viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                  CoroutineLauncher2.launch(new EditMomentViewModel$saveMoment$3(
                     moment, viewModel, momentId, addedImages, removedIds, null, instanceKey, metadataChanged, captionChanged
                  ), viewModelScope);
               }
            }
            break;
         }

         // Builds the edit view model factory; the fragment's moment id and user session must both
         // be set, or the method throws.
         case 27: {
            EditMomentFragment fragment = (EditMomentFragment) receiver;
            BaseBundle arguments = fragment.requireArguments();

            String momentId = fragment.momentId;
            if (momentId == null) {
               Checks.throwUninitialized("momentId");
               throw ThrowHelper.createAndThrow();
            }

            FbUserSession session = fragment.fbUserSession;
            if (session == null) {
               CoroutineUtils.reportUninitializedSession();
               throw ThrowHelper.createAndThrow();
            }

            // The content resolver and cache directory come from the attached context, and
            // requireContext throws if the fragment is detached.
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            Checks.checkNotNullExpression(contentResolver);
            File cacheDir = fragment.requireContext().getCacheDir();
            Checks.checkNotNullExpression(cacheDir);
            // The entrypoint defaults to 0 and the moments session id may be null when the
            // arguments lack them.
            long entrypoint = arguments.getLong("entrypoint", 0L);
            String sessionId = arguments.getString("moments_session_id");

            return new EditMomentViewModelFactory(
               contentResolver,
               session,
               cacheDir,
               momentId,
               sessionId,
               entrypoint
            );
         }

         // Ids 29 and 30 fetch two different scoped services from the presenter's injection
         // context.
         case 29:
            return ServiceLocator4.getScoped(((PhotoBucketMomentsPresenter) receiver).injectionContext, 114977);

         case 30:
            return ServiceLocator4.getScoped(((PhotoBucketMomentsPresenter) receiver).injectionContext, 115384);

         case 31:
            MessagingUtils.popFragmentBackStack((Fragment) receiver);
            break;

         case 32:
            // Copies the share link through the fragment's own helper.
            ShareMomentLinkFragment.copyLink((ShareMomentLinkFragment) receiver);
            break;

         // Shares the link inside the app through a text share intent; a null link does nothing,
         // while a missing view model or an unset session throws.
         case 33: {
            ShareMomentLinkFragment fragment = (ShareMomentLinkFragment) receiver;

            ShareMomentLinkViewModel linkViewModel = fragment.linkViewModel;
            if (linkViewModel == null) {
               MessagingUtils.throwMissingViewModel();
               throw ThrowHelper.createAndThrow();
            }
            String link = linkViewModel.getLink();
            if (link != null) {
               Context context = fragment.requireContext();
               NavigationTrigger trigger = NavigationTrigger.create("moment_invite_link_settings");
               ShareSurface surface = ShareSurface.MESSENGER_SHARE;

               TextShareIntentModel shareModel = new TextShareIntentModel(
                  trigger,
                  surface,
                  link
               );

               Intent intent = new Intent();
               intent.putExtra(ShareStrings.get(90), shareModel);
               intent.putExtra("ShareType", ShareStrings.get(35));

               ServiceLocator5.getInstance(147974);

               ShareIntentBuilder builder = new ShareIntentBuilder(context);
               FbUserSession session = fragment.fbUserSession;
               if (session == null) {
                  CoroutineUtils.reportUninitializedSession();
                  throw ThrowHelper.createAndThrow();
               }

               MessagingHelpers.startActivity(context, builder.build(context, intent, session, false));
            }
            break;
         }

         // Shares the link with any app through the system chooser as plain text; a null link does
         // nothing.
         case 34: {
            ShareMomentLinkFragment fragment = (ShareMomentLinkFragment) receiver;

            ShareMomentLinkViewModel linkViewModel = fragment.linkViewModel;
            if (linkViewModel == null) {
               MessagingUtils.throwMissingViewModel();
               throw ThrowHelper.createAndThrow();
            }
            String link = linkViewModel.getLink();
            if (link != null) {
               Intent intent = CollectionFactory.newIntent(IntentKeys.get(19)).setType("text/plain");
               Checks.checkNotNullExpression(intent);
               intent.putExtra(IntentKeys.get(10), link);

               BrowserLauncher launcher = Launchers.intentLauncher();
               Intent chooser = Intent.createChooser(intent, "Share via");
               launcher.launch(fragment.requireContext(), chooser);
            }
            break;
         }

         // Both ids share the link to another app by package name, which is picked by the dispatch
         // id: 36 selects the first package and 35 the second; the session only has to be set, it
         // is not used.
         case 35:
         case 36: {
            ShareMomentLinkFragment fragment = (ShareMomentLinkFragment) receiver;

            if (fragment.fbUserSession == null) {
               CoroutineUtils.reportUninitializedSession();
               throw ThrowHelper.createAndThrow();
            }
            Context context = fragment.requireContext();
            ShareMomentLinkViewModel linkViewModel = fragment.linkViewModel;
            if (linkViewModel == null) {
               MessagingUtils.throwMissingViewModel();
               throw ThrowHelper.createAndThrow();
            }
            String link = linkViewModel.getLink();
            String packageName = dispatchId == 36 ? "com.dalnera.android" : "com.lanvedor";
            AppShareLauncher.share(context, link, packageName, true);
            break;
         }

         // Asks for confirmation in a dialog built with the fragment's color scheme.
         case 37: {
            ShareMomentLinkFragment fragment = (ShareMomentLinkFragment) receiver;

            // Any dialog already held is dismissed first, and the new one replaces it in the
            // field, so at most one confirm dialog is tracked at a time.
            Dialog dialog = fragment.confirmDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            MigDialogBuilder builder = MessengerUtils.dialogBuilder(fragment, fragment.colorScheme);
            builder.setTitle(fragment.getString(2132034035));
            builder.setMessage(fragment.getString(2132034034));
            DialogClickListener.setPositiveButton(builder, fragment.getString(2132034033), fragment, 54);
            String cancelText = fragment.getString(2132034032);
            builder.setNegativeButton(NoOpClickListener.INSTANCE, cancelText);

            MigDialog confirmDialog = builder.create();
            confirmDialog.setOnDismissListener(new DialogDismissListener(fragment, 4));
            confirmDialog.setOnShowListener(new DialogShowListener(confirmDialog, fragment, 4));
            fragment.confirmDialog = confirmDialog;
            confirmDialog.show();
            break;
         }

         // Ids 38 and 155 both pass the receiver to dismissTarget.
         case 38:
            DrawableFactory.dismissTarget(receiver);
            break;

         // Sends the moment to the recipients picked in the share sheet.
         case 39: {
            ShareMomentBottomSheetFragment fragment = (ShareMomentBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;

            ShareMomentViewModel viewModel = (ShareMomentViewModel) fragment.viewModel.getValue();
            java.util.Set selectedIds = (java.util.Set) viewModel.selectedIds.getValue();

            if (!selectedIds.isEmpty()) {
               List recipients = (List) viewModel.recipients.getValue();
               List candidates = ShareMomentViewModel.selectableRecipients((RecipientSearchState) viewModel.searchState.getValue(), recipients);
               ArrayList selected = CollectionFactory.newArrayList();

               // The chosen list keeps the order of the selectable candidates and drops selected
               // ids that are no longer among them; if nothing remains, no marker starts and
               // nothing is sent.
               for (Object candidate : candidates) {
                  if (selectedIds.contains(((RecipientItem) candidate).getId())) {
                     selected.add(candidate);
                  }
               }

               if (!selected.isEmpty()) {
                  MarkerLogger.start((MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef), 475534037, viewModel.instanceKey);

                  // With no existing moment, a new one must be saved first, which needs both a
                  // name and media ids; if either is missing, the marker is failed and an error
                  // state is emitted instead of saving.
                  if (viewModel.existingMoment == null) {
                     String momentName = viewModel.momentName;
                     List mediaIds = viewModel.mediaIds;

                     if (momentName != null && mediaIds != null) {
                        viewModel.uiState.setValue(SavingState.INSTANCE);

                        CoroutineScopeHandle viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineLauncher2.launch(new SaveSharedMomentBlock(
                           viewModel, momentName, mediaIds, selected, null
                        ), viewModelScope);
                     } else {
                        MarkerLogger logger = (MarkerLogger) ServiceLocator7.get(viewModel.markerLoggerRef);
                        int instanceKey = viewModel.instanceKey;
                        MarkerLogger.fail(logger, StringTable4.get(1484), 475534037, instanceKey);

                        MutableStateHolder uiState = viewModel.uiState;
                        SaveErrorState error = new SaveErrorState();
                        error.message = "Missing data required to save moment";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        UiSupport.emit(uiState, error);
                     }
                  } else {
                     // An existing moment is shared directly to the chosen recipients without
                     // saving again.
                     ShareMomentViewModel.shareToRecipients(viewModel, selected);
                  }
               }
            }
            break;
         }

         // Asks the fragment to create a link and share it, tagged get_link.
         case 40:
            ShareMomentBottomSheetFragment.createLinkAndShare(
               (ShareMomentBottomSheetFragment) receiver,
               "get_link"
            );
            break;

         // When no link exists yet, the fragment is asked to create one with the sms tag; once a
         // link exists, an smsto: intent with the link as sms_body is launched.
         case 41: {
            ShareMomentBottomSheetFragment fragment = (ShareMomentBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            LazyValue4 viewModelLazy = fragment.viewModel;
            if (ViewHelpers.shareLink(viewModelLazy) == null) {
               ShareMomentBottomSheetFragment.createLinkAndShare(fragment, "sms");
               break;
            }
            String link = ViewHelpers.shareLink(viewModelLazy);
            if (link != null) {
               Intent intent = CollectionFactory.newIntent(ShareStrings.get(20));
               intent.setData(Uri.parse("smsto:"));
               intent.putExtra("sms_body", link);
               AppHost.get().launcher().launch(fragment.requireContext(), intent);
            }
            break;
         }

         // The same pattern as the sms button: without a link, the fragment creates one with a tag
         // picked by id; with a link, it is shared to the package picked by id, 42 using the first
         // and 43 the second.
         case 42:
         case 43: {
            ShareMomentBottomSheetFragment fragment = (ShareMomentBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            LazyValue4 viewModelLazy = fragment.viewModel;
            if (ViewHelpers.shareLink(viewModelLazy) == null) {
               ShareMomentBottomSheetFragment.createLinkAndShare(fragment, dispatchId == 42 ? "instagram" : "whatsapp");
               break;
            }
            Context context = fragment.requireContext();
            String link = ViewHelpers.shareLink(viewModelLazy);
            String packageName = dispatchId == 42 ? "com.dalnera.android" : "com.lanvedor";
            AppShareLauncher.share(context, link, packageName, true);
            break;
         }

         // Without a link the fragment creates one for the share sheet; with a link, a plain text
         // share intent goes through the system chooser with no title.
         case 44: {
            ShareMomentBottomSheetFragment fragment = (ShareMomentBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            LazyValue4 viewModelLazy = fragment.viewModel;
            if (ViewHelpers.shareLink(viewModelLazy) == null) {
               ShareMomentBottomSheetFragment.createLinkAndShare(fragment, "share_sheet");
               break;
            }
            String link = ViewHelpers.shareLink(viewModelLazy);
            if (link != null) {
               Intent chooser = Intent.createChooser(DeviceInfo3.shareTextIntent(link), null);
               Launchers.intentLauncher().launch(fragment.requireContext(), chooser);
            }
            break;
         }

         // Builds the share view model factory entirely from the bottom sheet's arguments and two
         // repositories looked up for the fragment.
         case 48: {
            BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) receiver;
            Bundle arguments = fragment.requireArguments();

            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            MomentRepositoryImpl momentRepository = (MomentRepositoryImpl) ServiceLocator.getService(fragment, 114977);
            MomentShareRepositoryImpl shareRepository = (MomentShareRepositoryImpl) ServiceLocator.getService(fragment, 114755);
            String momentId = arguments.getString("moment_id");
            FbUserSession fbUserSession = fragment.fbUserSession;
            OmnipickerMode mode = OmnipickerMode.BROADCAST;
            Integer kind = IntValues.SECOND;
            OmnipickerParams params = new OmnipickerParams(fbUserSession, mode, kind);

            PickerLogging logging = (PickerLogging) ServiceLocator5.getInstance(231654);
            String momentLink = arguments.getString("moment_link");
            String threadId = arguments.getString("thread_id");
            String category = arguments.getString("category");
            String momentName = arguments.getString("moment_name");
            ArrayList<String> mediaIds = arguments.getStringArrayList("media_ids");
            String serverCollectionId = arguments.getString("server_collection_id");
            // is_saved_moment defaults to true when absent, while the count argument and the
            // entrypoint default to 0.
            boolean isSavedMoment = arguments.getBoolean("is_saved_moment", true);
            String typeValue = arguments.getString(StringResources.get(173));
            int countValue = arguments.getInt(StringTable4.get(120), 0);
            long entrypoint = arguments.getLong("entrypoint", 0L);
            ArrayList<String> participantIds = arguments.getStringArrayList("participants");
            java.util.Set participants;
            // A missing participants list becomes an empty set; duplicate ids in the list collapse
            // into one entry of the set.
            if (participantIds == null || (participants = ListUtils.toSet(participantIds)) == null) {
               participants = EmptySet.INSTANCE;
            }

            String ephemeralId = arguments.getString("ephemeral_id");
            String sessionId = arguments.getString("moments_session_id");
            // getLong returns 0 for a missing key, so 0 is treated as no source thread and passed
            // on as null; any other value is passed boxed.
            long sourceThreadFbid = arguments.getLong("source_thread_fbid");
            Long boxedSourceThread = sourceThreadFbid;
            Long sourceThread = sourceThreadFbid == 0L ? null : boxedSourceThread;
            // The two repositories and the logging object must be non-null before the factory is
            // built.
            Checks.checkNotNullParameter(momentRepository, 0);
            Checks.checkNotNullThird(shareRepository);
            Checks.checkNotNullFourth(logging);

            return new ShareMomentViewModelFactory(fbUserSession, momentRepository, shareRepository, logging, params,
                  sourceThread, momentId, momentLink, threadId, category, momentName, serverCollectionId, typeValue,
                  ephemeralId, sessionId, mediaIds, participants, countValue, entrypoint, isSavedMoment);
         }

         // Looks up a service for the share view model's context.
         case 49:
            return ServiceLocator8.getForContext(((ShareMomentViewModel) receiver).context, 82518);

         // Creates picker logging for the view model's context and logging surface in broadcast
         // mode.
         case 50: {
            ShareMomentViewModel viewModel = (ShareMomentViewModel) receiver;
            return PickerLogging.create(viewModel.context, viewModel.loggingSurface, OmnipickerMode.BROADCAST);
         }

         case 51:
            return ((ValueBox) receiver).value;

         // Ids 52 and 53 run the primary and secondary actions of the action bar state.
         case 52:
            ((ActionBarState) receiver).primaryAction.invoke();
            break;

         case 53:
            ((ActionBarState) receiver).secondaryAction.invoke();
            break;

         // Wraps the tile's payload in an indexed supplier created with index 18.
         case 54:
            return IndexedSupplier.create(((AlbumTileState) receiver).payload, 18);

         case 58:
            MessagingUtils.popFragmentBackStack((Fragment) receiver);
            break;

         // Opens the link settings screen for the moment in the content area, passing the same
         // link extras that case 13 writes.
         case 59: {
            MomentShareFragment shareFragment = (MomentShareFragment) receiver;
            String momentId = shareFragment.momentId;
            String shareUrl = shareFragment.shareUrl;
            String displayName = shareFragment.displayName;
            boolean linkEnabled = shareFragment.linkEnabled;

            Fragment linkFragment = new ShareMomentLinkFragment();
            Bundle arguments = CollectionFactory.newBundle();
            MessengerUtils.putMomentLinkExtras(arguments, momentId, shareUrl, displayName, linkEnabled);
            linkFragment.setArguments(arguments);

            TransactionHandle transaction = MessagingUtils.beginTransaction(shareFragment.getParentFragmentManager());
            transaction.replace(linkFragment, android.R.id.content);
            // Adding the transaction to the back stack means back returns to the share screen
            // instead of leaving it.
            transaction.addToBackStack(null);
            transaction.commit();
            break;
         }

         // Builds the share view model factory for MomentShareFragment.
         case 60: {
            MomentShareFragment shareFragment = (MomentShareFragment) receiver;
            BaseBundle arguments = shareFragment.requireArguments();

            // A null moment id becomes the empty string, so the factory always receives a non-null
            // id.
            String momentId = shareFragment.momentId;
            if (momentId == null) {
               momentId = "";
            }

            FbUserSession session = shareFragment.fbUserSession;
            Long noValue = null;
            if (session == null) {
               CoroutineUtils.reportUninitializedSession();
               throw ThrowHelper.createAndThrow();
            }

            List participants = shareFragment.participants;
            long entrypoint = arguments.getLong("entrypoint", 0L);
            String sessionId = arguments.getString("moments_session_id");
            String threadKeyName = StringResources.get(624);
            // The source thread is read only when its key is present; otherwise null is passed, so
            // an absent thread is not confused with a stored 0.
            Long sourceThread = arguments.containsKey(threadKeyName) ? UiSupport.getLongValue(arguments, threadKeyName) : noValue;
            String category = arguments.getString("moment_category");
            Checks.checkNotNull(momentId);
            Checks.checkNotNullValue(participants);

            return new MomentShareViewModelFactory(session, sourceThread, momentId, sessionId, category, participants, entrypoint);
         }

         // Loads more poll voters through whichever implementation applies, counting in
         // handledCount each one that handled the call.
         case 61: {
            PollVotersDataProvider provider = ((PollVotersHolder) receiver).host.dataProvider;
            AtomicInteger handledCount = CoroutineUtils.newAtomicInteger();
            PluginTracer tracer = provider.tracer;
            // The spec trace begins before any implementation is chosen and ends in the finally
            // block, on every path including exceptions.
            tracer.beginSpec("messaging.polling.pollvoterslistdata.PollVotersListDataProviderInterfaceSpec",
                  "loadMoreItems");
            try {
               // The community implementation is checked first: a page is requested only when
               // nothing is loading and more pages remain, continuing from the stored cursor with
               // the poll and thread ids.
               if (PollVotersDataProvider.useCommunityImplementation(provider)) {
                  handledCount.getAndIncrement();
                  tracer.beginImplementation("messaging.communitymessaging.polls.votersdataprovider.CommunityMessagingVotersDataProviderImplementation",
                        "loadMoreItems");
                  try {
                     try {
                        CommunityVotersProvider communityProvider = provider.implementations.communityProvider;
                        if (communityProvider != null) {
                           VotersPageState pageState = communityProvider.pageState;
                           boolean loading = pageState.isLoading;
                           boolean hasMore = pageState.hasMore;
                           String cursor = pageState.cursor;
                           if (!loading && hasMore) {
                              communityProvider.loader.loadMore(cursor, communityProvider.pollId, communityProvider.threadId);
                           }
                        }
                     } catch (Exception e) {
                        throw e;
                     }
                  } catch (Throwable e) {
                     ProviderFactory.endSection();
                     Logger.endTrace(2);
                     throw e;
                  }
                  ProviderFactory.endSection();
                  Logger.endTrace(2);
               } else if (PollVotersDataProvider.usePollImplementation(provider)) {
                  handledCount.getAndIncrement();
                  tracer.beginImplementation("messaging.polling.core.voterslistdataprovider.PollVotersListDataProviderImplementation",
                        "loadMoreItems");
                  ProviderFactory.endSection();
                  Logger.endTrace(2);
               }
            } finally {
               tracer.end();
            }
            break;
         }

         // Refreshes the profile through the controller looked up from the fragment's reference.
         case 62:
            ((RefreshController) ServiceLocator7.get(((ProfileFragment) receiver).refreshControllerRef)).refresh();
            break;

         // Ids 51, 63 and 98 read a stored value straight from their receivers.
         case 63:
            return ((ValueCarrier) receiver).value;

         // Runs the row's click action.
         case 65:
            ((RowActions) receiver).onClick.invoke();
            break;

         // Ids 66, 67 and 68 open the see-more page for mutual group chats, mutual communities and
         // mutual friends respectively.
         case 66:
            ((MutualGroupsSection) receiver).navigator.openPage("SEE_MORE_MUTUAL_GROUP_CHATS_PAGE");
            break;

         case 67:
            ((MutualGroupsSection) receiver).navigator.openPage("SEE_MORE_MUTUAL_COMMUNITIES_PAGE");
            break;

         case 68:
            ((MutualFriendsSection) receiver).navigator.openPage("SEE_MORE_MUTUAL_FRIENDS_PAGE");
            break;

         // Returns the profile's friendship status, falling back to UNKNOWN when either the
         // profile or its status is null.
         case 69: {
            ProfileInfo profile = ((ProfileHeaderState) receiver).profile;
            if (profile != null) {
               Object status = profile.friendshipStatus;
               if (status != null) {
                  return status;
               }
            }
            return FriendshipStatus.UNKNOWN;
         }

         // Builds picker dependencies from the fragment's context, the UI executor and a lazily
         // resolved service.
         case 70: {
            ServiceLocator5.getInstance(164134);

            Context context = ((Fragment) receiver).requireContext();
            PickerDependencies dependencies = new PickerDependencies();
            dependencies.context = context;
            dependencies.uiExecutor = MessagingUtils.uiExecutor();
            dependencies.serviceRef = ServiceLocator8.lazyInstance(115461);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            return dependencies;
         }

         // Wraps the fragment as a scope owner after checking it is non-null.
         case 71: {
            Fragment fragment = (Fragment) receiver;
            Checks.checkNotNull(fragment);
            return new FragmentScopeOwner(fragment);
         }

         // The session must be set before the factory is built; otherwise this reports and throws.
         case 72: {
            FbUserSession session = ((SessionHostFragment) receiver).fbUserSession;
            if (session == null) {
               CoroutineUtils.reportUninitializedSession();
               throw ThrowHelper.createAndThrow();
            }
            return new SessionViewModelFactory(session, 1);
         }

         // Returns the user's friendship status, checked non-null, so callers never see null here,
         // unlike case 69.
         case 76: {
            ProfileViewModel profileViewModel = (ProfileViewModel) receiver;
            ImmutableSet supportedTypes = ProfileViewModel.SUPPORTED_TYPES;
            FriendshipStatus status = profileViewModel.user.friendshipStatus;
            Checks.checkNotNullExpression(status);
            return status;
         }

         // Builds member action arguments only for community channel or community folder threads;
         // any other thread type, or none, returns null.
         case 77: {
            MemberActionsHost host = (MemberActionsHost) receiver;
            ThreadFolder threadType = host.threadType;

            if (threadType != null
                  && (CollectionFactory.sameObject(threadType, ThreadFolder.COMMUNITY_CHANNELS) || threadType == ThreadFolder.COMMUNITY_FOLDER)) {
               Bundle savedState = host.savedState;
               MemberActionsState memberState;
               MemberActionsArgs actionsArgs;
               // A member state restored from the saved bundle gives mode 1 with that state;
               // without a saved bundle or stored state, mode 0 is used and no member state is
               // attached.
               if (savedState != null
                     && (memberState = (MemberActionsState) savedState.getParcelable("member_state_key")) != null) {
                  actionsArgs = new MemberActionsArgs();
                  actionsArgs.mode = 1;
                  actionsArgs.memberState = memberState;
               } else {
                  actionsArgs = new MemberActionsArgs();
                  actionsArgs.mode = 0;
               }
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return actionsArgs;
            }
            return null;
         }

         // Resolves a scoped lazy service for the receiver's context.
         case 78:
            return ThreadSupport.scopedLazy(UiFactory.contextOf(receiver), 1, 115437);

         // Ids 79 and 80 both cancel the receiver.
         case 79:
         case 80:
            ((Cancellable3) receiver).cancel();
            break;

         // Creates a tool for the receiver used as a Context, through a factory from the service
         // locator.
         case 81:
            return ((ContextToolFactory) ServiceLocator5.getInstance(32889)).create((Context) receiver);

         // Ids 82 and 83 create contact list suppliers for the same receiver, differing only in
         // the index passed, 16 or 17.
         case 82:
            return ContactListSupplier.create(receiver, 16);

         case 83:
            return ContactListSupplier.create(receiver, 17);

         // Refreshes the member list with the fragment's current filter; the view data must
         // already be set or this throws.
         case 84: {
            MembersFragment fragment = (MembersFragment) receiver;
            MembersViewData membersViewData = fragment.membersViewData;
            if (membersViewData == null) {
               Checks.throwUninitialized("membersViewData");
               throw ThrowHelper.createAndThrow();
            }
            membersViewData.update(fragment.filter);
            break;
         }

         // Calls the receiver for its effect and returns Unit, discarding anything it returns.
         case 85:
         case 119:
            ((Function0) receiver).invoke();
            break;

         // Applies the holder's factory to its argument right away, but wraps the result in an
         // id-85 dispatch inside a LazyHolder, so when that dispatch is invoked it runs the result
         // only for its effect and yields Unit.
         case 86: {
            LazyArgsHolder holder = (LazyArgsHolder) receiver;
            MomentsDispatchFunction function = create(holder.factory.invoke(holder.argument), 85);
            return new LazyHolder(function);
         }

         // Builds the QR code view model factory from the current color scheme and the fragment's
         // session, which must be set or this throws.
         case 87: {
            MigColorScheme colorScheme = RuntimeHelpers.colorScheme();
            FbUserSession session = ((QrCodeFragment) receiver).fbUserSession;
            if (session == null) {
               CoroutineUtils.reportUninitializedSession();
               throw ThrowHelper.createAndThrow();
            }
            Checks.checkNotNull(colorScheme);
            QrCodeViewModelFactory factory = new QrCodeViewModelFactory();
            factory.colorScheme = colorScheme;
            factory.fbUserSession = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return factory;
         }

         // A non-null context yields a trigger built on the base trigger; a null context yields
         // null rather than a trigger without context.
         case 88: {
            InterstitialTriggerContext triggerContext = (InterstitialTriggerContext) receiver;
            if (triggerContext != null) {
               InterstitialTrigger trigger = InterstitialTriggers.BASE_TRIGGER;
               return new InterstitialTrigger(trigger, triggerContext);
            }
            return null;
         }

         // Splits the picker's items into text chips and emoji: EMOJI mode empties the chip list
         // and TEXT_CHIP mode empties the emoji list. In any other mode, chips are the items of
         // kind SECOND and emoji the items of kind FIRST, and items of other kinds appear in
         // neither list.
         case 89: {
            ReactionPickerState picker = (ReactionPickerState) receiver;
            List defaultItems = ReactionPickerState.DEFAULT_ITEMS;
            Object chipItems;
            if (picker.mode == PickerMode.EMOJI) {
               chipItems = EmptyList.INSTANCE;
            } else {
               List items = picker.items;
               ArrayList filtered = CollectionFactory.newArrayList();
               chipItems = filtered;
               for (Object item : items) {
                  if (((ReactionItem) item).kind == IntValues.SECOND) {
                     filtered.add(item);
                  }
               }
            }
            Object emojiItems;
            if (picker.mode == PickerMode.TEXT_CHIP) {
               emojiItems = EmptyList.INSTANCE;
            } else {
               List items = picker.items;
               ArrayList filtered = CollectionFactory.newArrayList();
               emojiItems = filtered;
               for (Object item : items) {
                  if (((ReactionItem) item).kind == IntValues.FIRST) {
                     filtered.add(item);
                  }
               }
            }
            return Pairs.of(chipItems, emojiItems);
         }

         // Calls the toggle callback with the opposite of the current checked value: a checked
         // toggle passes false and an unchecked one passes true.
         case 90: {
            ToggleState toggle = (ToggleState) receiver;
            Function1 callback = toggle.onToggle;
            KotlinSupport.invokeWithBoolean(!toggle.checked, callback);
            break;
         }

         // Closes the sheet.
         case 91:
            ((SheetFragment) receiver).close();
            break;

         // Builds session services from the holder's session, checked non-null, plus a lazy
         // service bound to that session.
         case 92: {
            FbUserSession session = ((SessionHolder) receiver).fbUserSession;
            Checks.checkNotNull(session);
            SessionServices services = new SessionServices();
            services.fbUserSession = session;
            services.serviceRef = ServiceLocator4.lazyForSession(session, 115491);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return services;
         }

         // Launches the block on the UI dispatcher in the fragment's lifecycle scope, but only
         // when the fragment's view exists; otherwise nothing happens.
         case 93: {
            Fragment fragment = (LaunchingFragment) receiver;
            if (fragment.getView() != null) {
               LifecycleCoroutineScope scope = LayoutHelpers.lifecycleScope(fragment);
               CoroutineLauncher2.launchOn(DispatcherProvider.uiDispatcher(), new DispatchSuspendBlock(fragment, null, 37), scope);
            }
            break;
         }

         // Builds the preference key for the prefilled nux from the controller's config source.
         case 94:
            return ((ConfigSource) ServiceLocator7.get(((QuicksnapNuxController) receiver).prefsRef)).keyFor("quicksnap_prefilled_nux");

         // Creates a mailbox host around the mailbox service looked up for the receiver.
         case 95: {
            MailboxHostCompanion companion = MailboxHost.Companion;
            MailboxApi mailboxApi = (MailboxApi) MessagingUtils.getService(receiver, 131518);
            return new MailboxHost(mailboxApi);
         }

         // Looks up the screen sharing view inside the receiver view.
         case 96:
            return ViewLookup.lookup((View) receiver, "HaloScreenSharingView");

         // Builds the screen sharing presenter from the overlay's context and call session, both
         // checked non-null, plus a lazy service bound to that call session.
         case 97: {
            ServiceLocator5.getInstance(231634);

            ScreenSharingOverlay overlay = (ScreenSharingOverlay) receiver;
            CallSession callSession = (CallSession) overlay.sessionLazy.getValue();
            Context context = overlay.getContext();
            Checks.checkNotNull(callSession);
            Checks.checkNotNullContext(context);

            HaloScreenSharingPresenter presenter = new HaloScreenSharingPresenter("HaloScreenSharingPresenter");
            presenter.context = context;
            presenter.serviceRef = ServiceLocator4.lazyForSession(callSession, 114883);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            return presenter;
         }

         case 98:
            return ((StateOwner) receiver).holder.value;

         // Maps the holder's presence value to another representation; ids 100 and 101 read a lazy
         // value and snapshot a state.
         case 99:
            return PresenceMapper.map(((PresenceHolder) receiver).presence);

         case 100:
            return ((LazyValue4) receiver).getValue();

         case 101:
            return StateSnapshot.of(((SnapshotSource) receiver).state);

         // Creates a context-bound presenter from the fragment's attached context.
         case 103: {
            ServiceLocator5.getInstance(231194);
            Context context = ((Fragment) receiver).requireContext();
            return new ContextPresenter(context);
         }

         // Builds the empty state model for a search: one message resource, one icon kind and one
         // illustration per state, plus the compact flag. Every mapping ends in a throw for an
         // unknown state, so each new empty state class needs a branch in all three chains.
         case 104: {
            EmptySearchPresenter presenter = (EmptySearchPresenter) receiver;
            PresenterConfig config = EmptySearchPresenter.CONFIG;
            SearchEmptyState emptyState = presenter.emptyState;
            boolean compact = presenter.compact;
            Checks.checkNotNull(emptyState);
            OfflineState offline = OfflineState.INSTANCE;
            int messageRes;
            // Message choice: no matches and web search share one message; offline, error,
            // repeated, long, restricted, blocked and blank queries each have their own; GIF
            // searches pick one of four by category.
            if (emptyState.equals(offline)) {
               messageRes = 2132036531;
            } else if (emptyState.equals(ErrorState7.INSTANCE)) {
               messageRes = 2132036516;
            } else if (!emptyState.equals(NoMatchesState.INSTANCE)) {
               if (emptyState.equals(RepeatedQueryState.INSTANCE)) {
                  messageRes = 2132036540;
               } else if (emptyState.equals(LongQueryState.INSTANCE)) {
                  messageRes = 2132036526;
               } else if (emptyState.equals(RestrictedState.INSTANCE)) {
                  messageRes = 2132036536;
               } else if (emptyState.equals(BlockedState.INSTANCE)) {
                  messageRes = 2132036537;
               } else if (emptyState.equals(BlankQueryState.INSTANCE)) {
                  messageRes = 2132027737;
               } else if (emptyState instanceof GifSearchEmptyState) {
                  GifCategory category = ((GifSearchEmptyState) emptyState).category;
                  if (Checks.areEqual(category, EmotionCategory.INSTANCE)) {
                     messageRes = 2132036535;
                  } else if (Checks.areEqual(category, ActionCategory.INSTANCE)) {
                     messageRes = 2132036528;
                  } else if (Checks.areEqual(category, ObjectCategory.INSTANCE)) {
                     messageRes = 2132036533;
                  } else {
                     if (!Checks.areEqual(category, GenericCategory.INSTANCE)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                     }
                     messageRes = 2132036512;
                  }
               } else {
                  if (!(emptyState instanceof WebSearchEmptyState)) {
                     throw CoroutineUtils.noWhenBranchMatched();
                  }
                  messageRes = 2132036558;
               }
            } else {
               messageRes = 2132036558;
            }

            // Icon choice: offline gets FIRST and error SECOND; no matches, long, restricted and
            // blocked queries all share EIGHTH; repeated gets SEVENTH, blank NINTH, web TENTH, and
            // GIF categories THIRD through SIXTH.
            Integer iconKind;
            if (emptyState.equals(offline)) {
               iconKind = IntValues.FIRST;
            } else if (emptyState.equals(ErrorState7.INSTANCE)) {
               iconKind = IntValues.SECOND;
            } else if (!emptyState.equals(NoMatchesState.INSTANCE) && !emptyState.equals(LongQueryState.INSTANCE)
                  && !emptyState.equals(RestrictedState.INSTANCE) && !emptyState.equals(BlockedState.INSTANCE)) {
               if (emptyState.equals(RepeatedQueryState.INSTANCE)) {
                  iconKind = IntValues.SEVENTH;
               } else if (emptyState.equals(BlankQueryState.INSTANCE)) {
                  iconKind = IntValues.NINTH;
               } else if (emptyState instanceof GifSearchEmptyState) {
                  GifCategory category = ((GifSearchEmptyState) emptyState).category;
                  if (Checks.areEqual(category, EmotionCategory.INSTANCE)) {
                     iconKind = IntValues.THIRD;
                  } else if (Checks.areEqual(category, ActionCategory.INSTANCE)) {
                     iconKind = IntValues.FOURTH;
                  } else if (Checks.areEqual(category, ObjectCategory.INSTANCE)) {
                     iconKind = IntValues.FIFTH;
                  } else {
                     if (!Checks.areEqual(category, GenericCategory.INSTANCE)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                     }
                     iconKind = IntValues.SIXTH;
                  }
               } else {
                  if (!(emptyState instanceof WebSearchEmptyState)) {
                     throw CoroutineUtils.noWhenBranchMatched();
                  }
                  iconKind = IntValues.TENTH;
               }
            } else {
               iconKind = IntValues.EIGHTH;
            }

            // Illustration choice: offline gets NO_INTERNET; no matches, repeated, blank, long,
            // restricted and blocked queries get NO_RESULTS; error, GIF and web searches get
            // GENERAL_ERROR. Example: a blocked query gets its own message, icon EIGHTH and
            // NO_RESULTS.
            Iyb illustrationType;
            if (emptyState.equals(offline)) {
               illustrationType = Iyb.NO_INTERNET;
            } else if (!emptyState.equals(NoMatchesState.INSTANCE) && !emptyState.equals(RepeatedQueryState.INSTANCE)
                  && !emptyState.equals(BlankQueryState.INSTANCE) && !emptyState.equals(LongQueryState.INSTANCE)
                  && !emptyState.equals(RestrictedState.INSTANCE) && !emptyState.equals(BlockedState.INSTANCE)) {
               if (!emptyState.equals(ErrorState7.INSTANCE) && !(emptyState instanceof GifSearchEmptyState)
                     && !(emptyState instanceof WebSearchEmptyState)) {
                  throw CoroutineUtils.noWhenBranchMatched();
               }
               illustrationType = Iyb.GENERAL_ERROR;
            } else {
               illustrationType = Iyb.NO_RESULTS;
            }

            EmptyStateIllustration illustration = new EmptyStateIllustration();
            illustration.type = illustrationType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            EmptyStateModel model = new EmptyStateModel();
            model.state = emptyState;
            model.messageRes = messageRes;
            model.iconKind = iconKind;
            model.compact = compact;
            model.illustration = illustration;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            return model;
         }

         // Invokes onTargetAvailable only when the presenter has a session and that session has a
         // target; otherwise nothing happens.
         case 105: {
            ControlsPresenter presenter = (ControlsPresenter) receiver;
            ControlsSession session = presenter.session;
            if (session != null && session.target != null) {
               presenter.onTargetAvailable.invoke();
            }
            break;
         }

         // Ids 106 and 107 both queue an update task for the shared album sheet on the fragment's
         // executor rather than running it on the calling thread.
         case 106:
         case 107: {
            SharedAlbumBottomSheetFragment fragment = (SharedAlbumBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            ServiceLocator7.executor(fragment.executorRef).execute(new SharedAlbumUpdateTask(fragment));
            break;
         }

         // Formats a string resource with the creator's name; the name must already be set or this
         // throws.
         case 108: {
            SharedAlbumBottomSheetFragment fragment = (SharedAlbumBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;

            String creatorName = fragment.creatorName;
            if (creatorName == null) {
               Checks.throwUninitialized("creatorName");
               throw ThrowHelper.createAndThrow();
            }
            return UiSupport.formatString(fragment, creatorName, 2132021788);
         }

         // Queues a refresh task for the shared album sheet on the fragment's executor.
         case 109: {
            SharedAlbumBottomSheetFragment fragment = (SharedAlbumBottomSheetFragment) receiver;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            ServiceLocator7.executor(fragment.executorRef).execute(new SharedAlbumRefreshTask(fragment));
            break;
         }

         // Shows the shared album nux in the sheet's child fragment manager, only when the sheet
         // has a thread key and that manager is available.
         case 110: {
            AlbumSheetCallbacks callbacks = ((AlbumNuxHost) receiver).callbacks;
            ColorSchemeProvider2 provider = ColorSchemeProvider2.of(115257);
            SharedAlbumBottomSheetFragment fragment = callbacks.fragment;
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            ThreadKey threadKey = fragment.threadKey;
            if (threadKey != null) {
               provider.get();
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               SharedAlbumPrefKey nuxKey = SharedAlbumNuxPrefs.NUX_KEY;
               if (childFragmentManager != null) {
                  SharedAlbumNuxFragment.show(childFragmentManager, threadKey, false);
               }
            }
            break;
         }

         // Opens the shared album for the tab's thread with kind SECOND, no album id and a
         // reference id of 0.
         case 111: {
            SharedMediaTabContentImplementation implementation = ((AlbumEntryHost) receiver).callbacks.implementation;
            ThreadKey threadKey = implementation.threadKey;
            Integer kind = IntValues.SECOND;
            SharedAlbumArgs args = new SharedAlbumArgs(threadKey, kind, null, 0L);
            SharedAlbumNavigator.open(implementation.fragmentManager, args, true, true);
            break;
         }

         // Does nothing and returns Unit, acting as an empty callback.
         case 112:
            break;

         // Applies view setup to the receiver view.
         case 113:
            ViewSetup.apply((View) receiver);
            break;

         // Closes the actions menu if it is open, then stores the current album state in the nux
         // preferences.
         case 114: {
            SharedAlbumViewerFragment fragment = (SharedAlbumViewerFragment) receiver;
            ActionsMenuController menuController = fragment.menuController;
            if (menuController.isOpen()) {
               menuController.close("SharedAlbumViewerFragment");
            }
            ((SharedAlbumNuxPrefs) ServiceLocator7.get(fragment.nuxPrefsRef)).update(KotlinSupport.toStateValue(fragment.albumState));
            break;
         }

         // Creates a context-bound object from the carrier's context, like case 4 does for a
         // fragment.
         case 115:
            return MessagingHelpers.contextFactory().create(((ContextCarrier) receiver).context);

         // Logs a click on the album viewer grid with the album id as reference, then opens the
         // album for the same arguments.
         case 116: {
            SharedAlbumViewerFragment fragment = (SharedAlbumViewerFragment) ((ViewerHolder) receiver).fragment;
            ServiceLocator7.ensureLoaded(fragment.loggerRef);
            FbUserSession session = fragment.fbUserSession;
            SharedAlbumArgs args = fragment.args;
            ThreadKey threadKey = args.threadKey;
            long referenceId = args.albumId;
            boolean threadFlag = RuntimeHelpers.evaluateThread(session, threadKey);
            AlbumSurface surface = AlbumSurface.ALBUM_VIEWER;
            SharedAlbumLogger.log(AlbumSection.ALBUM_VIEWER_GRID, surface, session, threadKey, "click", 0, referenceId);
            FragmentManager fragmentManager = fragment.fragmentManager;
            Checks.checkNotNullParameter(fragmentManager, 0);
            SharedAlbumNavigator.open(fragmentManager, args, threadFlag, false);
            break;
         }

         // Ids 117 and 118 leave selection mode: the selection is cleared, the state reset, the
         // title set back and the list refreshed.
         case 117:
         case 118: {
            MemberPickerFragment picker = (MemberPickerFragment) receiver;
            picker.selectedItems.clear();
            picker.selectionMode = false;
            MessengerUtils.resetState(picker);
            TitleBar titleBar = picker.titleBar;
            if (titleBar != null) {
               titleBar.setTitle(2132036988);
            }
            MemberPickerFragment.refreshList(picker);
            break;
         }

         // Fetches a scoped service from the holder's scope.
         case 120:
            return ServiceLocator4.getScoped(((ScopedServiceHolder) receiver).scope, 82453);

         // Logs the tab action with action FOURTH, then reloads the shared links tab.
         case 121: {
            AdvancedCryptoSharedLinksTabContentImplementation implementation = (AdvancedCryptoSharedLinksTabContentImplementation) receiver;
            SharedContentLogger logger = implementation.tabLogger;
            Integer action = IntValues.FOURTH;
            logger.logTabAction(AdvancedCryptoSharedLinksTabContentImplementation.TAB_KEY, action);
            AdvancedCryptoSharedLinksTabContentImplementation.reload(implementation);
            break;
         }

         // Loads more links only when the loader is idle: during a search it continues with
         // load-more callbacks, otherwise it loads from a position of -1.
         case 122: {
            AdvancedCryptoSharedLinksTabContentImplementation implementation = (AdvancedCryptoSharedLinksTabContentImplementation) receiver;
            LinksLoader loader = implementation.linksLoader;
            boolean searchActive = implementation.searchActive;
            if (!loader.isLoading) {
               if (searchActive) {
                  loader.loadMore(null, LoaderCallbacks.create(loader, 120));
               } else {
                  LinksLoader.loadFrom(loader, -1L);
               }
            }
            break;
         }

         // Retries loading the encrypted media tab, while id 124 starts its initial load for the
         // tab's session.
         case 123:
            ((AdvancedCryptoSharedMediaTabContentImplementation) receiver).retry();
            break;

         case 124: {
            AdvancedCryptoSharedMediaTabContentImplementation implementation = (AdvancedCryptoSharedMediaTabContentImplementation) receiver;
            implementation.mediaLoader.loadInitial(implementation.userSession);
            break;
         }

         // Ids 125, 126 and 128 to 131 read config flags with fixed keys from the current config
         // context and return them as values.
         case 125:
            return ProviderFactory.readConfigFlag(MobileConfigProvider.getContext(), 36598223783399546L);

         case 126:
            return ProviderFactory.readConfigFlag(MobileConfigProvider.getContext(), 36598223783334009L);

         // Makes sure the session reference is loaded before reading a session-scoped config
         // boolean.
         case 127: {
            AdvancedCryptoSharedMediaTabContentImplementation implementation = (AdvancedCryptoSharedMediaTabContentImplementation) receiver;
            ServiceLocator7.ensureLoaded(implementation.sessionRef);
            return RuntimeHelpers.getBoolean(KotlinSupport.configFor(implementation.userSession), 72341439837643253L);
         }

         case 128:
            return RuntimeHelpers.getBoolean(MobileConfigProvider.getContext(), 36316748806826959L);

         case 129:
            return ProviderFactory.readConfigFlag(MobileConfigProvider.getContext(), 36598223783137398L);

         case 130:
            return ProviderFactory.readConfigFlag(MobileConfigProvider.getContext(), 36598223783268472L);

         case 131:
            return ProviderFactory.readConfigFlag(MobileConfigProvider.getContext(), 36598223783071861L);

         // Ids 132 and 133 load more encrypted media for the tab's session, as id 140 does for the
         // plain media tab.
         case 132:
         case 133: {
            AdvancedCryptoSharedMediaTabContentImplementation implementation = (AdvancedCryptoSharedMediaTabContentImplementation) receiver;
            implementation.mediaLoader.loadMore(implementation.userSession);
            break;
         }

         // Ids 134 and 137 read two experiment flags through the tab's config reference.
         case 134:
            return RuntimeHelpers.getBoolean(
               (ExperimentConfig) ServiceLocator7.get(((AdvancedCryptoSharedMediaTabContentImplementation) receiver).configRef),
               72340473469016059L);

         // Ids 135 and 136 update the header controller from the current state flag and the header
         // visibility flag.
         case 135:
         case 136: {
            AdvancedCryptoSharedMediaTabContentImplementation implementation = (AdvancedCryptoSharedMediaTabContentImplementation) receiver;
            implementation.headerController.update(BooleanUtils3.read(implementation.stateFlag), RuntimeHelpers.isTrue(implementation.headerVisible));
            break;
         }

         case 137:
            return RuntimeHelpers.getBoolean(
               (ExperimentConfig) ServiceLocator7.get(((AdvancedCryptoSharedMediaTabContentImplementation) receiver).configRef),
               72340473469081596L);

         // Ids 138 and 139 start the initial load and refresh the plain media tab, each with its
         // own session.
         case 138: {
            SharedMediaTabContentImplementation implementation = (SharedMediaTabContentImplementation) receiver;
            implementation.mediaLoader.loadInitial(implementation.userSession);
            break;
         }

         case 139: {
            SharedMediaTabContentImplementation implementation = (SharedMediaTabContentImplementation) receiver;
            implementation.mediaLoader.refresh(implementation.userSession);
            break;
         }

         case 140: {
            SharedMediaTabContentImplementation implementation = (SharedMediaTabContentImplementation) receiver;
            implementation.mediaLoader.loadMore(implementation.userSession);
            break;
         }

         // Ids 141 and 142 apply the photo and video filters respectively through the filter bar's
         // callback.
         case 141: {
            MediaFilterBar filterBar = (MediaFilterBar) receiver;
            long duration = MediaFilterBar.DEFAULT_DURATION;
            filterBar.onFilter.invoke(MediaFilter.PHOTO);
            break;
         }

         case 142: {
            MediaFilterBar filterBar = (MediaFilterBar) receiver;
            long duration = MediaFilterBar.DEFAULT_DURATION;
            filterBar.onFilter.invoke(MediaFilter.VIDEO);
            break;
         }

         // Dispatches the receiver state holder.
         case 143:
            ((MutableStateHolder2) receiver).dispatch();
            break;

         // Gives each upload item an equal share of 100 percent: 4 items give 25.0. With no items
         // the float division yields positive infinity instead of throwing.
         case 144: {
            UploadProgress progress = (UploadProgress) receiver;
            long duration = UploadProgress.DEFAULT_DURATION;
            return 100.0F / progress.items.size();
         }

         // Ids 145 to 147 read the activity's intent extras: cutover defaults to true, optimistic
         // opt-in to false, and a missing thread key throws.
         case 145:
            return ((FbFragmentActivity) receiver).getIntent().getBooleanExtra("is_cutover_thread", true);

         case 146:
            return ((FbFragmentActivity) receiver).getIntent().getBooleanExtra("is_photo_bucket_optimistic_opt_in", false);

         case 147: {
            Object threadKey = ((FbFragmentActivity) receiver).getIntent().getParcelableExtra("thread_key");
            if (threadKey == null) {
               throw CollectionFactory.missingValue();
            }
            return threadKey;
         }

         // Without fragment arguments the cutover flag is true; with arguments the stored value is
         // used, defaulting to true when the key is absent.
         case 148: {
            BaseBundle arguments = ((Fragment) receiver).getArguments();
            boolean cutover = true;
            if (arguments != null) {
               cutover = arguments.getBoolean("is_cutover_thread", cutover);
               return cutover;
            }
            return cutover;
         }

         // Same pattern as case 148, but the opt-in flag defaults to false in both cases.
         case 149: {
            BaseBundle arguments = ((Fragment) receiver).getArguments();
            boolean optimisticOptIn = false;
            if (arguments != null) {
               optimisticOptIn = arguments.getBoolean("is_photo_bucket_optimistic_opt_in", optimisticOptIn);
               return optimisticOptIn;
            }
            return optimisticOptIn;
         }

         // Parses the thread key string from the arguments; missing arguments, a missing key or a
         // string that does not parse all throw the same missing argument exception.
         case 150: {
            BaseBundle arguments = ((Fragment) receiver).getArguments();
            if (arguments != null) {
               String threadKeyString = arguments.getString("thread_key");
               if (threadKeyString != null) {
                  Object threadKey = ThreadKey.parse(threadKeyString);
                  if (threadKey != null) {
                     return threadKey;
                  }
               }
            }
            throw KotlinSupport.missingArgumentException();
         }

         // Creates a context service from the holder's context.
         case 151: {
            ServiceLocator5.getInstance(82833);
            Context context = ((ContextHolder3) receiver).context;
            return new ContextService(context);
         }

         // Resolves the holder's service reference.
         case 152:
            return ServiceLocator7.get(((ServiceHolder) receiver).serviceRef);

         // Sets the bottom sheet behavior to state 3.
         case 153:
            ((BaseMigBottomSheetDialogFragment) receiver).getBehavior().setState(3);
            break;

         // Prefers the fragment's post; when none is set, a post is mapped from the cue, and with
         // neither this returns null.
         case 154: {
            SocialCuePostBottomSheetFragment fragment = (SocialCuePostBottomSheetFragment) receiver;
            BaseBottomSheetConfig config = BaseMigBottomSheetDialogFragment.Companion;
            Object post = fragment.post;
            if (post == null) {
               SocialCue cue = fragment.cue;
               if (cue != null) {
                  return CuePostMapper.map(cue);
               }
               return null;
            }
            return post;
         }

         case 155:
            DrawableFactory.dismissTarget(receiver);
            break;

         // Finishes the hosting activity; the activity field must be set first or this throws.
         case 156: {
            Activity activity = ((FullScreenMediaViewFragment) receiver)._activity;
            if (activity == null) {
               Checks.throwUninitialized("_activity");
               throw ThrowHelper.createAndThrow();
            }
            activity.finish();
            break;
         }

         // Ids 157, 158, 161, 165 and 169 each wrap their fragment in a callbacks object.
         case 157: {
            FullScreenMediaViewFragment fragment = (FullScreenMediaViewFragment) receiver;
            return new FullScreenMediaCallbacks(fragment);
         }

         case 158: {
            MediaManagerFragment fragment = (MediaManagerFragment) receiver;
            return new MediaManagerItemCallbacks(fragment);
         }

         // Loads the next page of media for the manager screen.
         case 159: {
            MediaLoader loader = ((MediaManagerFragment) receiver).mediaLoader;
            if (loader == null) {
               CoroutineUtils.reportUninitializedProperty();
               throw ThrowHelper.createAndThrow();
            }

            // Nothing happens while a load is running or once the loader is complete; the loading
            // flag is set before the request, so a second call during the request is ignored until
            // something clears it.
            if (!loader.isLoading && !loader.isComplete) {
               Clock clock = MutableStateFlow.clock();
               Number timestampMs = loader.cursorTimestamp;
               loader.isLoading = true;
               SettableFuture future;
               // A null or negative cursor timestamp requests the first page; any other value
               // requests the page before that timestamp. Example: cursor 5000 with sort ordinal 2
               // calls fetchPageBeforeSorted with 100, 5000, the current time and true.
               if (timestampMs != null && timestampMs.longValue() >= 0L) {
                  MediaSortOrder sortOrder = (MediaSortOrder) loader.sortOrder.getValue();
                  MediaQuery query;
                  long before;
                  if (sortOrder != null) {
                     // Sort ordinals 1 and 2 use the sorted query with the last flag false and
                     // true respectively; ordinal 0, any other ordinal or a null order use the
                     // unsorted query, which takes no current time.
                     int ordinal = sortOrder.ordinal();
                     if (ordinal == 1) {
                        MediaQuery sortedQuery = (MediaQuery) ServiceLocator7.get(loader.queryRef);
                        long beforeValue = timestampMs.longValue();
                        long now = clock.now();
                        future = MediaQuery.fetchPageBeforeSorted(sortedQuery, loader.folderId, loader.threadId, 100, beforeValue, now, false);
                     } else if (ordinal == 2) {
                        MediaQuery sortedQuery = (MediaQuery) ServiceLocator7.get(loader.queryRef);
                        long beforeValue = timestampMs.longValue();
                        long now = clock.now();
                        future = MediaQuery.fetchPageBeforeSorted(sortedQuery, loader.folderId, loader.threadId, 100, beforeValue, now, true);
                     } else {
                        query = (MediaQuery) ServiceLocator7.get(loader.queryRef);
                        before = timestampMs.longValue();
                        future = MediaQuery.fetchPageBefore(query, loader.folderId, loader.threadId, 100, before);
                     }
                  } else {
                     query = (MediaQuery) ServiceLocator7.get(loader.queryRef);
                     before = timestampMs.longValue();
                     future = MediaQuery.fetchPageBefore(query, loader.folderId, loader.threadId, 100, before);
                  }
               } else {
                  MediaSortOrder sortOrder = (MediaSortOrder) loader.sortOrder.getValue();
                  if (sortOrder != null) {
                     int ordinal = sortOrder.ordinal();
                     if (ordinal == 1) {
                        MediaQuery query = (MediaQuery) ServiceLocator7.get(loader.queryRef);
                        long now = clock.now();
                        future = MediaQuery.fetchFirstPageSorted(query, loader.folderId, loader.threadId, 100, now, false);
                     } else if (ordinal == 2) {
                        MediaQuery query = (MediaQuery) ServiceLocator7.get(loader.queryRef);
                        long now = clock.now();
                        future = MediaQuery.fetchFirstPageSorted(query, loader.folderId, loader.threadId, 100, now, true);
                     } else {
                        future = MediaQuery.fetchFirstPage((MediaQuery) ServiceLocator7.get(loader.queryRef), loader.folderId, loader.threadId, 100);
                     }
                  } else {
                     future = MediaQuery.fetchFirstPage((MediaQuery) ServiceLocator7.get(loader.queryRef), loader.folderId, loader.threadId, 100);
                  }
               }
               // The page result is handled by a callback on the loader's executor when the future
               // completes, not on the calling thread.
               MediaPageCallback callback = MediaPageCallback.create(loader, 58);
               FutureCallbacks.addCallback(loader.executor, callback, future);
            }
            break;
         }

         // Launches the fragment's block in its lifecycle scope, so it is cancelled when that
         // lifecycle is destroyed.
         case 160: {
            Fragment fragment = (Fragment) receiver;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CoroutineLauncher2.launch(new FragmentLaunchBlock(fragment, null, 12), lifecycleScope);
            break;
         }

         case 161: {
            MediaManagerFragment fragment = (MediaManagerFragment) receiver;
            return new MediaManagerCallbacks(fragment);
         }

         // Forwards to the activity's back handling.
         case 162:
            ((Activity) receiver).onBackPressed();
            break;

         // Logs the device settings click, then launches the settings intent through the
         // controller's launcher; the controller must be set or this throws.
         case 163: {
            StorageSettingsFragment settingsFragment = ((StorageSettingsRow) receiver).owner.fragment;
            StorageSettingsController controller = settingsFragment.controller;
            if (controller == null) {
               CoroutineUtils.reportUninitializedProperty();
               throw ThrowHelper.createAndThrow();
            }
            Context context = settingsFragment.requireContext();
            ((SettingsEventLogger) ServiceLocator7.get(controller.eventLoggerRef)).logEvent("DEVICE_SETTINGS_CLICK");
            Intent intent = CollectionFactory.newIntent(StringTable3.get(441));
            ((BrowserLauncher) ((IntentDispatcher) ServiceLocator7.get(controller.launcherRef)).launcherLazy.get()).launch(context, intent);
            break;
         }

         // Sets the toggle from a config boolean after making sure the session reference is
         // loaded; the controller must be set or this throws.
         case 164: {
            StorageSettingsController controller = ((StorageSettingsRow) receiver).owner.fragment.controller;
            if (controller == null) {
               CoroutineUtils.reportUninitializedProperty();
               throw ThrowHelper.createAndThrow();
            }
            ServiceLocator7.ensureLoaded(controller.sessionRef);
            controller.updateToggle(CoroutineUtils.getConfigBoolean(CoroutineUtils.configOf(controller.configRef), 36600173698356523L));
            break;
         }

         case 165: {
            StorageSettingsFragment settingsFragment = (StorageSettingsFragment) receiver;
            return new DeviceSettingsCallbacks(settingsFragment);
         }

         // Ids 166 and 167 both add one to the counter through the store's editor: a counter at 4
         // becomes 5.
         case 166:
         case 167: {
            CounterState counterState = (CounterState) receiver;
            StateEditor editor = SpacingFactory.editorFor(counterState.store);
            LongState counter = counterState.counter;
            editor.set(counter, CollectionFactory.longValueOf(counter.getValue()) + 1L);
            break;
         }

         // Resets the holder's controller.
         case 168:
            ((ControllerHolder) receiver).controller.reset();
            break;

         case 169: {
            StorageFragment fragment = (StorageFragment) receiver;
            return new StorageCallbacks(fragment);
         }

         // Every id not listed above, such as 8, 20, 28, 47, 57, 64 and 75, returns the receiver's
         // view model store, so the receiver for those ids must be a view model store owner.
         default:
            return ViewHelpers.storeOwner(receiver).getViewModelStore();
      }

      // Reached only by the action branches that break out of the switch; value branches have
      // already returned.
      return Unit.INSTANCE;
   }
}
