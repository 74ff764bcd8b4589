/*
 * Handles a tap on a sticker in the bottom sheet. It builds a merged section from the section's
 * items plus recent and favorite items. It then logs a story-creation event whose action source
 * comes from the item's sticker type or item type. Next it routes the item to a location-frame
 * handler, the music picker, the more-tools toolbar action, or a generic publish with click
 * logging. Items that are not local and carry no overlay are recorded as recent. A null section or
 * item list throws IllegalStateException after closing the trace.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryCreationLoggerData;
import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.messaging.montage.model.art.ArtPickerCategory;
import com.facebook.messaging.montage.model.art.ArtPickerSection;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.google.common.collect.ImmutableList;

public final class StickerSelectClickListener implements View.OnClickListener {
   public final BottomSheetStickerAdapter adapter;
   /**
    * Holds the view holder strongly, unlike the emoji listeners, and reads its adapter position on
    * each click.
    */
   public final RecyclerView.ViewHolder viewHolder;

   public StickerSelectClickListener(RecyclerView.ViewHolder holder, BottomSheetStickerAdapter stickerAdapter) {
      this.adapter = stickerAdapter;
      this.viewHolder = holder;
   }

   @Override
   public void onClick(View view) {
      int traceToken = TraceLogger2.beginTrace(876504967);
      int position = this.viewHolder.getAdapterPosition();
      BottomSheetStickerAdapter stickerAdapter = this.adapter;
      int endCode;
      // A missing section callback or a negative adapter position skips all work and closes with a
      // separate trace code.
      if (stickerAdapter.sectionCallback != null && position >= 0) {
         ArtPickerSection section = stickerAdapter.section;
         // The trace is closed before throwing, so the trace stays balanced even on this failure.
         if (section == null) {
            IllegalStateException exception = CollectionFactory.illegalState("Required value was null.");
            TraceLogger2.endTrace(1716149574, traceToken);
            throw exception;
         }

         ArtPickerCategory category = section.category;
         // With a null category, nothing is selected or logged, and the normal end code is still
         // used.
         if (category != null) {
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList items = section.items;
            if (items == null) {
               IllegalStateException exception = CollectionFactory.illegalState("Required value was null.");
               TraceLogger2.endTrace(1842850557, traceToken);
               throw exception;
            }

            // The merged list holds the section items first, then recentItems. favoriteItems are
            // passed along when the final list is built.
            builder.addAll(items);
            builder.addAll(stickerAdapter.recentItems);
            ImmutableList allItems = RectFactory.concatWithSingleton(builder, stickerAdapter.favoriteItems);
            ArtPickerSection mergedSection = new ArtPickerSection();
            mergedSection.category = category;
            // getClass() throws NullPointerException if allItems is null, before it is stored in
            // the section.
            allItems.getClass();
            mergedSection.items = allItems;
            // The tapped item comes from the adapter by position. The merged section is used only
            // for its category and the composition.
            ArtItem item = stickerAdapter.getArtItem(position);
            if (item != null) {
               StickerSectionCallback callback = stickerAdapter.sectionCallback;
               if (callback != null) {
                  // The logging service is looked up here, and ensureOpen runs on it before the
                  // creation event is logged.
                  LazyServiceHolderD loggingHolder = (LazyServiceHolderD)ServiceLocator5.getService(180610);
                  ComposerContext3 context = callback.value;
                  FbUserSession session = context.session;
                  CreationContext creationContext = context.creationContext;
                  // limitValue joins the fixed ordinals in both mappings below. The fixed checks
                  // run in a set order, so a match that comes earlier wins.
                  int limitValue = ExecutorHolder4.getLimitValue(session, creationContext, 0);
                  StickerType stickerType = item.itemType2Holder;
                  ItemType2 itemType = item.itemType;
                  ServiceLocator7.ensureOpen(loggingHolder.service);
                  ImpressionSurface surface = ImpressionSurface.STORY_COMPOSER_EDITOR;
                  ActionSurface actionSurface = ActionSurface.STORY_CREATION_COMPOSER_STICKER_SELECTOR;
                  ActionSource2 source;
                  // Sticker type takes priority over item type. For example, ordinal 3 gives
                  // ADD_YOURS and ordinal 0 gives POLL, and both are tested before limitValue; so
                  // with limitValue 0, ordinal 0 still gives POLL. An unmatched ordinal throws.
                  if (stickerType != null) {
                     int ordinal = stickerType.ordinal();
                     if (ordinal == 3) {
                        source = ActionSource2.ADD_YOURS;
                     } else if (ordinal == 0) {
                        source = ActionSource2.POLL;
                     } else if (ordinal == limitValue) {
                        source = ActionSource2.MUSIC;
                     } else if (ordinal == 1) {
                        source = ActionSource2.USER;
                     } else if (ordinal == 4) {
                        source = ActionSource2.BUTTON;
                     } else {
                        throw CoroutineUtils.unreachable();
                     }
                  } else if (itemType != null) {
                     // Here limitValue is tested first, so with limitValue 0, ordinal 0 gives
                     // DATE_STICKER rather than LOCATION_STICKER. Unmatched ordinals throw, and an
                     // item with neither type logs STICKER.
                     int ordinal = itemType.ordinal();
                     if (ordinal == limitValue) {
                        source = ActionSource2.DATE_STICKER;
                     } else if (ordinal == 0) {
                        source = ActionSource2.LOCATION_STICKER;
                     } else if (ordinal == 1) {
                        source = ActionSource2.TIME_STICKER;
                     } else if (ordinal == 4) {
                        source = ActionSource2.WEATHER_STICKER;
                     } else if (ordinal == 3) {
                        source = ActionSource2.BATTERY_STICKER;
                     } else {
                        throw CoroutineUtils.unreachable();
                     }
                  } else {
                     source = ActionSource2.STICKER;
                  }

                  // The creation event is logged before routing, so it fires even when the item is
                  // later skipped for an overlay or a missing search holder.
                  StoryEventLogger.logStoryCreation(null, surface, actionSurface, source, session, creationContext, null);
                  SearchListenerHolder searchHolder = context.searchHolder;
                  // Items with an overlay skip both routing and the recents update.
                  if (searchHolder != null && item.overlay == null) {
                     SearchQueryListener listener = searchHolder.value;
                     // The labeled block lets the music and more-tools routes skip the generic
                     // publish. If their handler is missing, control falls through to publish.
                     handled: {
                        if (listener.emojiListener != null) {
                           listener.resetSearch();
                           EmojiListener emojiListener = listener.emojiListener;
                           if (emojiListener != null) {
                              ItemType2 selectedType = item.itemType;
                              ComposerEventHandler3 handler;
                              if (selectedType != null && selectedType == ItemType2.LOCATION
                                    && (handler = emojiListener.imageHolder.composerHandler) != null) {
                                 ArtPickerCategory sectionCategory = mergedSection.category;
                                 // The category was checked non-null earlier, and the merged
                                 // section carries the same object.
                                 Preconditions2.assertNotNull(sectionCategory);
                                 handler.onLocationFrameClick(item, sectionCategory, MapFactory2.newMap());
                              } else {
                                 StickerType selectedStickerType = item.itemType2Holder;
                                 if (selectedStickerType == StickerType.MUSIC) {
                                    ComposerEventHandler3 musicHandler = emojiListener.imageHolder.composerHandler;
                                    if (musicHandler != null) {
                                       ComposerController3.openMusic(musicHandler.composer);
                                       break handled;
                                    }
                                 } else if (selectedStickerType == StickerType.APP_SWITCH_TO_FACEBOOK) {
                                    ComposerEventHandler3 toolsHandler = emojiListener.imageHolder.composerHandler;
                                    if (toolsHandler != null) {
                                       ComposerController3 composer = toolsHandler.composer;
                                       CallerContext callerContext = ComposerController3.callerContext;
                                       // Logs a MORE_TOOLS_BUTTON toolbar event using the
                                       // composer's own session and its mediaLimits as the
                                       // creation context, then calls updateState with false.
                                       StoryCreationLogging logging = (StoryCreationLogging)ServiceLocator7.resolve(composer.storyProvider);
                                       FbUserSession composerSession = composer.session;
                                       CreationContext composerCreationContext = composer.stateHolder.composerData.mediaLimits;
                                       MessengerStoryCreationLoggerData loggerData = ComposerController3.createLoggerData(composer);
                                       Preconditions2.checkArgumentNotNull(composerSession, 0);
                                       Preconditions2.requireNotNull(composerCreationContext);
                                       ServiceLocator7.ensureOpen(logging.loggerService);
                                       StoryEventLogger.logStoryCreation(ButtonKind.MORE_TOOLS_BUTTON, surface,
                                             ActionSurface.STORY_CREATION_COMPOSER_TOOLBAR, ActionSource2.BUTTON,
                                             composerSession, composerCreationContext, loggerData);
                                       ComposerController3.updateState(composer, false);
                                       break handled;
                                    }
                                 }

                                 ImageHolder13 imageHolder = emojiListener.imageHolder;
                                 // The composition is built from the merged section, so it sees
                                 // section, recent and favorite items together.
                                 CompositionInfo info = ((CompositionFactory)ServiceLocator7.resolve(imageHolder.compositionFactory)).build(mergedSection, item);
                                 String artId = item.id;
                                 // A null art id is logged as an empty string, so the click log
                                 // always gets a value.
                                 String clickedId = artId == null ? "" : artId;
                                 String categoryId = mergedSection.category.id;
                                 Preconditions2.verifyNotNull(categoryId);
                                 ServiceLocator7.ensureOpen(imageHolder.tracker);
                                 FbUserSession holderSession = imageHolder.session;
                                 String requestKey = imageHolder.requestKey.toString();
                                 ArtLogger.logClick(ImpressionEvent.CLICK, holderSession, requestKey, categoryId, clickedId);
                                 imageHolder.publish(item, info, null, false);
                              }
                           }
                        }
                     }

                     // This runs after every route, including music and more tools, and uses the
                     // session read for the creation log.
                     if (!ComposerContext3.isLocal(item)) {
                        BottomSheetRecentAdapter recentAdapter = context.recentAdapter;
                        BottomSheetRecentAdapter.addRecentItem(session, new EmojiEvent(recentAdapter, item), recentAdapter);
                     }
                  }
               }
            }

            // A found or missing item closes with the same code as a null category.
            endCode = 5279709;
         } else {
            endCode = 5279709;
         }
      } else {
         endCode = -1261127446;
      }

      TraceLogger2.endTrace(endCode, traceToken);
   }
}
