/*
 * Routes one callback argument to the behaviour picked by an integer tag, using a single object
 * captured at construction. The factories (create, wrap, newInstance) build an IndexedLambda from
 * a target and a tag; the resulting function is handed to a component, handler or style, which
 * later calls invoke with one argument. invoke switches on the tag, casts the target, and often
 * the argument, to the type that branch expects. It then forwards events, runs click callbacks,
 * logs, shows sheets or popups, or builds child components. The target and the tag never change
 * after construction, so whoever creates a lambda must pair the tag with a target of the matching
 * type, or the cast in invoke fails. Most branches return Unit.INSTANCE, but some return a
 * boolean, a string, null, the target, the argument builder or a new component tree, and callers
 * rely on those values.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.watchparty.banner.WatchPartyBoxScoreBottomSheet;
import com.facebook.messaging.watchparty.msys.liveupdates.grouppicker.WatchPartyGroupPickerBottomSheet;
import com.facebook.messaging.wellbeing.ondevicenudity.plugins.presend.OdncPreSendGatePluginCallbacks$ODNCPreSendGateResultCallback;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.presence.api.model.LightweightInteractions;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.status.creation.gif.impl.StatusGifSearchFragment;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.stickers.detail.StickerDetailBottomSheetDialogFragment;
import com.facebook.stickers.generatedstickers.bottomsheet.GeneratedStickerBottomSheetDialogFragment;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent;
import com.facebook.xapp.messaging.composer.audio.event.ActivateAudio;
import com.facebook.xapp.messaging.composer.audio.event.RequestRestartRecording;
import com.facebook.xapp.messaging.composer.avatar.composertab.event.ActivateAvatarSticker;
import com.facebook.xapp.messaging.composer.emoji.event.SelectedEmojiPageChanged;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryGooglePhotosImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.gif.event.GifClickEvent;
import com.facebook.xapp.messaging.composer.logger.event.ComposerLoggingEvent;
import com.facebook.xapp.messaging.composer.mention.event.SelectCompletionEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.SetMessageReplySummaryEvent;
import com.facebook.xapp.messaging.composer.sticker.event.OpenToStickerPackEvent;
import com.facebook.xapp.messaging.composer.sticker.event.StickerStoreClickEvent;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.ComposerSendKeyEvent;
import com.facebook.xapp.messaging.composer.text.event.SelectTextEvent;
import com.facebook.xapp.messaging.feature.contentsearch.events.ContentSearchOnQueryFinishedEvent;
import com.facebook.xapp.messaging.feature.contentsearch.events.ContentSearchOnRanQueryEvent;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.facebook.xapp.messaging.generatedsticker.event.GeneratedStickerSendEvent;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single-argument callback whose behaviour is selected by {@code tag}; {@code target} is the captured object.
 */
public final class IndexedLambda extends LambdaBase implements Function1 {
    /**
     * The one object every branch acts on; each tag casts it to a different type, so the tag
     * chosen at construction fixes which type it must be.
     */
    public final Object target;
    /**
     * Selects the switch branch in invoke; any value without its own case falls to the default
     * branch, which treats target as a Function0.
     */
    public final int tag;

    @NeverInline
    public IndexedLambda(Object target, int tag) {
        // The 1 passed up matches the single parameter that invoke takes.
        super(1);
        this.tag = tag;
        this.target = target;
    }

    /**
     * Packs a new lambda into a CallbackHandler as its third constructor argument, with null for
     * the first two.
     */
    public static CallbackHandler create(Object target, int tag) {
        return new CallbackHandler(null, null, new IndexedLambda(target, tag));
    }

    /**
     * Attaches a new lambda to the given component through StyleExtensions.withCallback and
     * returns whatever that call returns, so the caller should keep the returned box.
     */
    public static ComponentBox wrap(ComponentBox component, Object target, int tag) {
        return StyleExtensions.withCallback(component, new IndexedLambda(target, tag));
    }

    /**
     * The first argument is only null-checked and otherwise ignored; the result is always the
     * lambda's own target. Branches use this when they receive an event object but need the owner
     * captured at construction, so a null event is rejected here before the target is cast.
     */
    public static Object unwrapTarget(Object component, IndexedLambda lambda) {
        NullChecks.checkNotNull(component);
        return lambda.target;
    }

    public static IndexedLambda newInstance(Object target, int tag) {
        return new IndexedLambda(target, tag);
    }

    @Override
    public Object invoke(Object arg1) {
        // Branches that break fall through to the shared return of Unit.INSTANCE at the end;
        // branches that return early hand back their own value, so changing a break to a return,
        // or the reverse, changes what the caller sees.
        switch (this.tag) {
            case 0:
                ((TextInputSection) this.target).textChangeListener.onTextChanged(CommonOps.asString(arg1));
                break;
            // Handles a tap on a story or note ring: it fills in the logging parameters, works out
            // the owner id, then opens either a montage bucket or the plain story or note, and
            // logs the click.
            case 1: {
                StoryRingClickHandler handler = (StoryRingClickHandler) this.target;
                // The tracker is started before any navigation; it is stopped only on the path
                // that opens the story or note directly.
                PerfTracker tracker = (PerfTracker) ServiceLocator8.get(82936);
                tracker.start();
                ViewerLoggingParams params = handler.loggingParams;
                params.isSelfView = false;
                params.entryPoint = handler.entryPoint;
                params.isPrefetch = false;
                StoryItem storyItem = handler.storyItem;
                Long ownerId = null;
                // Labeled block: each break leaves ownerId null, for example when a story has no
                // user or when neither a story nor a note exists.
                findOwner:
                {
                    User user;
                    // A story item takes priority over a note item as the source of the user.
                    if (storyItem != null) {
                        user = storyItem.getUser();
                        if (user == null) {
                            break findOwner;
                        }
                    } else {
                        NoteItem noteItem = handler.noteItem;
                        if (noteItem == null) {
                            break findOwner;
                        }
                        user = noteItem.user;
                    }
                    String idString = user.id;
                    if (idString != null) {
                        // The id is parsed in base 10; for example a user id of "12345" gives
                        // ownerId 12345. A null id leaves ownerId null.
                        ownerId = NumberParsing.parseLongOrNull(idString, 10);
                    }
                }
                params.ownerId = ownerId;
                StoryItem currentStory = handler.storyItem;
                // item starts as the story so that it can later be replaced by the note item when
                // no story exists.
                ProfileItem item = currentStory;
                MontageBucketPreview preview;
                // A preview is taken from the story first and then from the note; the inner block
                // runs only when neither supplies one.
                if (item == null || (preview = currentStory.preview) == null) {
                    NoteItem noteItem = handler.noteItem;
                    if (noteItem == null || (preview = noteItem.preview) == null) {
                        // Without any preview, a story is opened in the story viewer, or else a
                        // note in the navigator. If both are absent nothing is opened, but the
                        // click is still logged.
                        if (item != null) {
                            handler.storyViewerLauncher.openStory(currentStory);
                        } else if (noteItem != null) {
                            handler.navigator.openNote(noteItem);
                        }
                        StoryRingClickHandler.logClick(handler.session, handler, handler.logContext, params, IntConstants.FIFTH);
                        tracker.stop();
                        break;
                    }
                }
                // Reached only with a preview in hand. The item passed on is the story when one
                // exists, even if the preview came from the note, and otherwise the note.
                if (item == null) {
                    item = handler.noteItem;
                    if (item == null) {
                        break;
                    }
                }
                // Opens the montage at the preview's bucket id, then logs with a different
                // constant than the direct-open path.
                handler.navigator.openMontage(item, preview.bucket.id);
                StoryRingClickHandler.logClick(handler.session, handler, handler.logContext, params, IntConstants.THIRD);
                break;
            }
            case 2:
            case 60: {
                // Shared by tags 2 and 60. Event type 0 shows the target, types 1 and 3 hide it,
                // and any other type leaves it unchanged. Every path returns false.
                StateEvent stateEvent = (StateEvent) arg1;
                NullChecks.checkParameterNotNull(stateEvent, 0);
                int eventType = ViewOps.eventType(stateEvent);
                if (eventType != 0) {
                    if (eventType != 1 && eventType != 3) {
                        return false;
                    }
                    ((StateHolder) this.target).setVisible(false);
                    return false;
                }
                ((StateHolder) this.target).setVisible(true);
                return false;
            }
            // Opens the menu actions for the story item, or the note item when there is no story,
            // and logs with the handler's own logging params. Nothing happens and nothing is
            // logged when neither item exists.
            case 3: {
                StoryRingClickHandler handler = (StoryRingClickHandler) this.target;
                ProfileItem item = handler.storyItem;
                if (item == null) {
                    item = handler.noteItem;
                    if (item == null) {
                        break;
                    }
                }
                FbUserSession session = handler.session;
                handler.menuActions.open(session, item);
                StoryRingClickHandler.logClick(session, handler, handler.logContext, handler.loggingParams, IntConstants.FIRST);
                break;
            }
            // Same item choice as tag 3, but only preloads the menu actions, with no logging.
            case 4: {
                StoryRingClickHandler handler = (StoryRingClickHandler) this.target;
                ProfileItem item = handler.storyItem;
                if (item == null) {
                    item = handler.noteItem;
                    if (item == null) {
                        break;
                    }
                }
                handler.menuActions.preload(handler.session, item);
                break;
            }
            case 5: {
                // The dismiss listener is optional, so a null listener makes this a no-op.
                DismissListener dismissListener = ((DismissibleProps) this.target).dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                break;
            }
            // Accepts a typed id. The text is trimmed and parsed; only a positive value that the
            // target set did not already hold is returned as its decimal string. Zero, negative or
            // unparseable input and repeats return null, so " 42 " gives "42" the first time and
            // null the second time.
            case 6: {
                Number number = NumberParsing.toLongOrNull(UiUtils.trim(CommonOps.asString(arg1)));
                if (number != null) {
                    long value = number.longValue();
                    // add runs only after the value is known to be positive, so rejected values
                    // never enter the set.
                    if (value > 0L && ((Set) this.target).add(number)) {
                        return String.valueOf(value);
                    }
                }
                return null;
            }
            case 7: {
                // The consumer is given the pending handle before the result callback
                // (IndexedResultCallback tag 31) is registered. A result delivered while that
                // callback is being added therefore already finds the handle on the consumer.
                PendingResultHandle handle = (PendingResultHandle) arg1;
                ResultConsumer consumer = (ResultConsumer) unwrapTarget(handle, this);
                consumer.pendingRequest = handle;
                handle.addResultCallback(new IndexedResultCallback(consumer, 31));
                break;
            }
            case 8:
                ((EventForwarder) unwrapTarget(arg1, this)).dispatcher.dispatch(arg1);
                break;
            // Tap on the watch party banner: it logs the tap and then tries to show the box score
            // bottom sheet.
            case 9: {
                ClickEvent click = ComponentOps.asClickEvent(arg1);
                WatchPartyBannerProps props = (WatchPartyBannerProps) this.target;
                // The thread id is validated before it is used for logging or passed anywhere
                // else.
                ThreadIds.validate(props.threadId);
                FbUserSession session = props.session;
                String threadId = props.threadId;
                String eventId = props.eventId;
                // Logging failures are caught and recorded so that a missing logger cannot stop
                // the sheet from opening.
                try {
                    WatchPartyLogger logger = (WatchPartyLogger) ServiceLocator.get(session, 116127);
                    WatchPartyLogger.logEvent(WatchPartyAction.TAP, WatchPartyEntryPoint.WP_MATCH_BANNER,
                            WatchPartySurface.THREAD_VIEW, null, logger, threadId, MapOps.singleEntry("event_id", eventId));
                } catch (Exception e) {
                    Logger4.logException("WatchPartyBasketballBannerComponent", ZTB.A00(198), e);
                }
                View view = click.getView();
                String sheetEventId = props.eventId;
                GameScore game = props.game;
                String homeLabel = game.homeTeamLabel;
                String awayLabel = game.awayTeamLabel;
                Number homeScore = game.homeScore;
                Number awayScore = game.awayScore;
                List homePeriodScores = game.homePeriodScores;
                List awayPeriodScores = game.awayPeriodScores;
                boolean isFinal = game.isFinal;
                // A sheet is shown only when a presenter can be found from the clicked view and
                // reports that it can show.
                SheetPresenter presenter = FragmentHosts.from(view);
                if (presenter != null && presenter.canShow()) {
                    // A fresh token per attempt is stored both in the shared map and in the
                    // sheet's arguments, tying that sheet to its presenter entry.
                    String token = Common.newUuidString();
                    Map presentedSheets = WatchPartyBoxScoreBottomSheet.PRESENTED_SHEETS;
                    // PRESENTED_SHEETS holds at most one token per presenter. put returns null
                    // only when no sheet is registered yet, so a second tap while a sheet is
                    // showing falls through to the error log instead of opening a duplicate.
                    if (presentedSheets.put(presenter, token) == null) {
                        WatchPartyBoxScoreBottomSheet boxScoreSheet = new WatchPartyBoxScoreBottomSheet();
                        Bundle arguments = Common.newBundle();
                        arguments.putString("arg_presentation_token", token);
                        arguments.putString("arg_event_id", sheetEventId);
                        arguments.putString("arg_home_team_label", homeLabel);
                        arguments.putString("arg_away_team_label", awayLabel);
                        // The same team labels serve as both header labels and tab labels.
                        arguments.putString("arg_home_team_tab_label", homeLabel);
                        arguments.putString("arg_away_team_tab_label", awayLabel);
                        // Scores are optional; a null score leaves its key out of the bundle
                        // rather than storing a default.
                        if (homeScore != null) {
                            arguments.putInt("arg_home_score", homeScore.intValue());
                        }
                        if (awayScore != null) {
                            arguments.putInt("arg_away_score", awayScore.intValue());
                        }
                        // Period score lists are converted to int arrays because a Bundle cannot
                        // hold a plain List of numbers.
                        arguments.putIntArray("arg_home_period_scores", CollectionOps.toIntArray(homePeriodScores));
                        arguments.putIntArray("arg_away_period_scores", CollectionOps.toIntArray(awayPeriodScores));
                        arguments.putBoolean("arg_is_game_final", isFinal);
                        boxScoreSheet.setArguments(arguments);
                        try {
                            presenter.show(boxScoreSheet, "WatchPartyBoxScoreBottomSheet");
                            break;
                        } catch (Throwable th) {
                            // If showing fails, the presenter's entry is removed so that a later
                            // tap can try again; the failure is then rethrown.
                            presentedSheets.remove(presenter);
                            throw th;
                        }
                    }
                }
                // Reached when no presenter was found, the presenter could not show, or a sheet
                // was already registered for it.
                Logger4.error("WatchPartyBasketballBannerComponent", "Unable to show box score bottom sheet");
                break;
            }
            case 10: {
                // Long press on the banner: it returns true only after the menu is shown, and
                // false when long press is disabled or the view has no context, leaving the event
                // unconsumed.
                LongClickEvent longClick = (LongClickEvent) arg1;
                NullChecks.checkParameterNotNull(longClick, 0);
                WatchPartyBannerProps props = (WatchPartyBannerProps) this.target;
                if (props.longPressEnabled) {
                    Context context = longClick.getView().getContext();
                    if (context != null) {
                        FbUserSession session = props.session;
                        String threadId = props.threadId;
                        String eventId = props.eventId;
                        // As with the tap, a logging failure is caught so the menu still opens.
                        try {
                            WatchPartyLogger logger = (WatchPartyLogger) ServiceLocator.get(session, 116127);
                            WatchPartyLogger.logEvent(WatchPartyAction.LONG_PRESS, WatchPartyEntryPoint.WP_MATCH_BANNER,
                                    WatchPartySurface.THREAD_VIEW, null, logger, threadId, MapOps.singleEntry("event_id", eventId));
                        } catch (Exception e) {
                            Logger4.logException("WatchPartyBasketballBannerComponent",
                                    "Failed to get logger for long press", e);
                        }
                        GameScore game = props.game;
                        WatchPartyBannerMenu.show(context, props.session, props.colorScheme, props.eventId, props.threadId,
                                null, game.homeTeamDetails, game.awayTeamDetails);
                        return Common.trueValue();
                    }
                }
                return false;
            }
            case 11: {
                // Toggles one group in the picker: a selected group is removed and an unselected
                // one is appended, and the selection is logged in both cases.
                GroupItem group = (GroupItem) arg1;
                WatchPartyGroupPickerBottomSheet sheet = (WatchPartyGroupPickerBottomSheet) unwrapTarget(group, this);
                List selected = sheet.selectedGroups;
                NullChecks.checkNotNull(selected);
                ArrayList updated;
                // Removal builds a new list by passing each current entry through
                // ListOps.addUnlessMatching, comparing that entry's groupId with the tapped
                // group's groupId.
                if (GroupSelection.isSelected(group, selected)) {
                    NullChecks.checkNotNull(selected);
                    updated = Common.newArrayList();
                    for (Object selectedGroup : selected) {
                        ListOps.addUnlessMatching(((GroupItem) selectedGroup).groupId, group.groupId, selectedGroup, updated);
                    }
                } else {
                    updated = CollectionOps.appended(group, selected);
                }
                // The field is replaced with a new list instead of being changed in place.
                sheet.selectedGroups = updated;
                WatchPartyGroupPickerBottomSheet.logAction(WatchPartyAction.GROUP_SELECT, sheet, group.groupId, ExtrasOps.emptyExtras());
                // The content is rebuilt only while the sheet is added; otherwise only the stored
                // selection changes, and it is used the next time content is created.
                if (sheet.isAdded()) {
                    sheet.getContentView().setComponent(sheet.createContent(sheet.getContentView().componentContext));
                }
                break;
            }
            case 12: {
                // Removes the given group from the selection by the same groupId comparison as tag
                // 11, without logging.
                GroupItem group = (GroupItem) arg1;
                WatchPartyGroupPickerBottomSheet sheet = (WatchPartyGroupPickerBottomSheet) unwrapTarget(group, this);
                List selected = sheet.selectedGroups;
                NullChecks.checkNotNull(selected);
                ArrayList updated = Common.newArrayList();
                for (Object selectedGroup : selected) {
                    ListOps.addUnlessMatching(((GroupItem) selectedGroup).groupId, group.groupId, selectedGroup, updated);
                }
                sheet.selectedGroups = updated;
                if (sheet.isAdded()) {
                    sheet.getContentView().setComponent(sheet.createContent(sheet.getContentView().componentContext));
                }
                break;
            }
            case 13: {
                // Saves the search text and recomputes the filtered list from allGroups each time,
                // so filtering always starts from the full list rather than the previous result.
                String query = CommonOps.asString(arg1);
                WatchPartyGroupPickerBottomSheet sheet = (WatchPartyGroupPickerBottomSheet) this.target;
                sheet.query = query;
                sheet.filteredGroups = GroupSelection.filter(sheet.allGroups, query);
                if (sheet.isAdded()) {
                    sheet.getContentView().setComponent(sheet.createContent(sheet.getContentView().componentContext));
                }
                break;
            }
            case 14: {
                // Completion of the live update request: the updating flag is cleared whether or
                // not it succeeded, and only a failure is logged.
                boolean succeeded = Common.toBoolean(arg1);
                WatchPartyGroupPickerBottomSheet sheet = (WatchPartyGroupPickerBottomSheet) this.target;
                sheet.isUpdating = false;
                if (!succeeded) {
                    Logger4.warn("WatchPartyGroupPickerBottomSheet", "Failed to turn on live updates in some of the chosen groups");
                }
                break;
            }
            case 15:
            case 16: {
                // Shared by tags 15 and 16; the click callback is optional.
                Function0 onClick = ((ActionRowProps) this.target).onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                break;
            }
            case 17:
                ((ActionButtonProps) this.target).onClick.invoke();
                break;
            case 18:
                ((BannerProps) this.target).onClick.invoke();
                break;
            case 19:
                ((BannerActionProps) this.target).onClick.invoke();
                break;
            case 20:
                ((CardProps) this.target).onClick.invoke();
                break;
            case 21:
                ((ChipProps) this.target).onClick.invoke();
                break;
            case 22: {
                // The map must be non-null; an empty map is then passed to the callback as null.
                Map results = (Map) arg1;
                NullChecks.checkNotNull(results);
                OdncPreSendGatePluginCallbacks$ODNCPreSendGateResultCallback callback = (OdncPreSendGatePluginCallbacks$ODNCPreSendGateResultCallback) this.target;
                try {
                    if (results.isEmpty()) {
                        results = null;
                    }
                } catch (Throwable unused) {
                    results = null;
                }
                callback.run(results);
                return Unit.INSTANCE;
            }
            case 23:
                ((DeferredAction) this.target).perform();
                break;
            case 24: {
                // Finishes the safety tips flow: it dismisses the tips sheet when a host exists,
                // always runs onDone, and then logs when enough context is present.
                SafetyTipsProps props = (SafetyTipsProps) this.target;
                NuxHost nuxHost = props.nuxHost;
                if (nuxHost != null) {
                    SheetPresenter presenter = HostOps.fragmentHostOf(nuxHost.context);
                    // The sheet is dismissed by its tag only when the presenter reports that it
                    // can show.
                    if (presenter.canShow()) {
                        presenter.dismissByTag("SafetyTipsNux");
                    }
                }
                // onDone runs before logging, so a logging failure cannot block completion.
                props.onDone.invoke();
                // Logging needs both a thread key and a logging context; without either, nothing
                // is logged.
                if (props.threadKey != null && props.loggingContext != null) {
                    SafetyTipsLogger logger = (SafetyTipsLogger) ServiceLocator.get(props.session, 83575);
                    ThreadKey threadKey = props.threadKey;
                    SafetyTipsLoggingContext loggingContext = props.loggingContext;
                    boolean isSender = props.isSender;
                    String source = props.source;
                    Long messageId = props.messageId;
                    NullChecks.checkNotNull(threadKey);
                    NullChecks.checkNotNullValue(loggingContext);
                    AnalyticsEvent2 event = SafetyTipsLogger.newEvent(logger);
                    // Fields are filled and the event is logged only when it is sampled; unsampled
                    // events are dropped without further work.
                    if (event.isSampled()) {
                        // The role depends only on isSender: true means sender, false means
                        // receiver.
                        SafetyTipsRole role = isSender ? SafetyTipsRole.SENDER : SafetyTipsRole.RECEIVER;
                        EventOps.setAction(loggingContext, event, "get_safety_tips_done");
                        SafetyTipsFields.add(role, event, threadKey, source);
                        SharedOps.logWithExtras(event, SafetyTipsLogger.buildExtras(threadKey, messageId));
                    }
                }
                break;
            }
            case 25:
                ((HeaderProps) this.target).onClick.invoke();
                break;
            case 26:
                ((IconButtonProps) this.target).onClick.invoke();
                break;
            case 27:
            case 28:
            case 29:
            case 30: {
                // Shared by tags 27 to 30: it adds the four share fields to the incoming builder
                // and returns that same builder, so the caller can keep adding to it. Enum values
                // are written by name.
                LogEventBuilder builder = (LogEventBuilder) arg1;
                ShareLoggingInfo info = (ShareLoggingInfo) this.target;
                builder.putString("entry_point", info.entryPoint.name());
                builder.putString("source", info.source.name());
                builder.putValue("thread_id", info.threadId);
                builder.putString("source_type", info.sourceType.name());
                return builder;
            }
            case 31: {
                ClickEvent click = ComponentOps.asClickEvent(arg1);
                // The click listener is passed with the event without a null check, unlike tag 32.
                ViewOps.dispatchClick(((ClickableProps) this.target).clickListener, click);
                break;
            }
            case 32: {
                ClickEvent click = ComponentOps.asClickEvent(arg1);
                View.OnClickListener onClickListener = ((OptionalClickProps) this.target).clickListener;
                if (onClickListener != null) {
                    ViewOps.dispatchClick(onClickListener, click);
                }
                break;
            }
            case 33:
                ((ListItemProps) this.target).onClick.invoke();
                break;
            case 34:
                ((MenuItemProps) this.target).onClick.invoke();
                break;
            case 35:
                ((DialogProps) this.target).onConfirm.invoke();
                break;
            case 36:
                ((DialogProps) this.target).onCancel.invoke();
                break;
            case 37: {
                FundingPageProps props = (FundingPageProps) this.target;
                // Logs an impression for the funding page call to action; both the session and the
                // message must be non-null.
                FbUserSession session = props.session;
                Message message = props.messageData.message;
                NullChecks.checkNotNull(session);
                NullChecks.checkNotNullValue(message);
                FundingLogger.log(FundingEvent.FUNDING_CONSIDERATION_PAGE_CTA_IMPRESSION, session, message);
                break;
            }
            case 38: {
                ClickEvent click = ComponentOps.asClickEvent(arg1);
                ((ClickForwardProps) this.target).holder.listener.onClick(click.getView());
                break;
            }
            case 39:
            case 40:
            case 44:
            case 168:
                ((EventDispatcher) unwrapTarget(arg1, this)).dispatch(arg1);
                break;
            case 41:
                ((RetryProps) this.target).retryHandler.retry();
                break;
            case 42:
                ((RetryHandler) this.target).retry();
                break;
            case 43: {
                ClickEvent click = ComponentOps.asClickEvent(arg1);
                ViewOps.dispatchClick(((LinkButtonProps) this.target).clickListener, click);
                break;
            }
            case 45: {
                // GIF picked for a note: only a GifClickEvent whose resource has at least one
                // media resource produces a result; any other event is ignored and the sheet stays
                // open.
                ComposerEvent composerEvent = (ComposerEvent) arg1;
                NullChecks.checkNotNull(composerEvent);
                if (composerEvent instanceof GifClickEvent) {
                    MessengerExternalMediaResource resource = ((GifClickEvent) composerEvent).resource;
                    if (resource != null) {
                        ImmutableList mediaResources = resource.mediaResources;
                        if (mediaResources != null) {
                            MediaResource mediaResource = (MediaResource) CollectionOps.firstOrNull(mediaResources);
                            if (mediaResource != null) {
                                BaseDialogFragment fragment = (BaseDialogFragment) this.target;
                                FragmentHostHolder host = fragment.mHost;
                                FragmentManager fragmentManager = host.fragmentManager;
                                Bundle result = Common.newBundle();
                                // The first media resource's uri, width and height go into a
                                // GIFMetadata stored under "result_gif".
                                BundleOps.putParcelable(result, new GIFMetadata(mediaResource.uri, mediaResource.width, mediaResource.height), "result_gif");
                                // The result is posted on the host's fragment manager before the
                                // sheet is dismissed, so it is set before the sheet goes away.
                                fragmentManager.setFragmentResult("NotesGIFSearchFragment", result);
                                fragment.dismissSheet();
                            }
                        }
                    }
                }
                break;
            }
            case 46:
            case 143:
                // Tags 46 and 143 both hand the target to ComponentOps.invokeTarget.
                ComponentOps.invokeTarget(this.target);
                break;
            case 47:
                ComponentOps.dispatchTo(unwrapTarget(arg1, this), arg1);
                break;
            case 48:
                ((MediaViewerProps) this.target).listener.onClose();
                break;
            case 49:
                ((CombinedViewerHeaderProps) this.target).listener.onMoreClick();
                break;
            case 50:
            case 52: {
                CombinedViewerHeaderProps props = (CombinedViewerHeaderProps) this.target;
                // Tags 50 and 52 both report a profile click from the header surface with the
                // header's user.
                ViewerListener listener = props.listener;
                User user = props.header.user;
                listener.onProfileClick(ViewerSurface.COMBINED_VIEWER_HEADER, user);
                break;
            }
            case 51:
                ((CombinedViewerHeaderProps) this.target).listener.onCloseClick();
                break;
            case 53: {
                // The argument is converted to a float progress value and stored on the target
                // state holder.
                float progress = Conversions.toFloat(arg1);
                ComponentOps.setProgress((StateHolder) this.target, progress);
                break;
            }
            case 54:
                ((PromptProps) this.target).onClick.invoke();
                break;
            case 55:
                ((MediaPlayerProps) this.target).listener.onClose();
                break;
            case 56: {
                // Reports the visible item's payload to the list listener and returns true.
                StateEvent stateEvent = (StateEvent) arg1;
                ((ViewerListProps) unwrapTarget(stateEvent, this)).listener.onItemVisible(stateEvent.getPayload());
                return Common.trueValue();
            }
            case 57: {
                User user = (User) arg1;
                ((ViewerListProps) unwrapTarget(user, this)).listener.onUserClick(user);
                break;
            }
            case 58: {
                User user = (User) arg1;
                ((ViewerListProps) unwrapTarget(user, this)).listener.onUserLongClick(user);
                break;
            }
            case 59: {
                // Returns the text of the interaction at the given index; the argument is
                // converted to an int first.
                int index = Common.toInt(arg1);
                return ((LightweightInteractions) ((InteractionsProps) this.target).interactions.get(index)).data.text;
            }
            case 61:
                ((RowProps) this.target).onClick.invoke();
                break;
            case 62:
                ((ViewerActionsProps) this.target).listener.onShareClick();
                break;
            case 63:
                ((ViewerActionsProps) this.target).listener.onMoreClick();
                break;
            case 64:
                ((ViewerActionsProps) this.target).listener.onCloseClick();
                break;
            case 65:
                ((SheetHeaderProps) this.target).onClick.invoke();
                break;
            case 67:
                ((TileProps) this.target).onPrimaryClick.invoke();
                break;
            case 68:
                ((TileProps) this.target).onSecondaryClick.invoke();
                break;
            case 69: {
                int index = Common.toInt(arg1);
                // Returns the label of the item at the index in the list unwrapped from the
                // target.
                return ((LabeledItem) (ListItem) ((List) ComponentOps.unwrapValue(this.target)).get(index)).label;
            }
            case 70:
                ((PickerProps) this.target).listener.onCancel();
                break;
            case 71: {
                PickerProps props = (PickerProps) this.target;
                // An empty selection passes the shared EmptyLists.LIST instead of a new
                // list.
                List selection = !props.selectedItems.isEmpty() ? CollectionOps.toList(props.selectedItems) : EmptyLists.LIST;
                props.listener.onSelectionChanged(selection);
                break;
            }
            case 72: {
                // Tap on a note prompt: it logs the interaction and then tells the listener which
                // prompt was tapped.
                NotePromptProps props = (NotePromptProps) this.target;
                ViewerLoggingParams params = props.loggingParams;
                FbUserSession session = props.session;
                NotePromptItem promptItem = props.prompt;
                // The rank comes from the prompt's metadata and may be null.
                Integer rank = promptItem.getMetadata().rank;
                NotePrompt notePrompt = promptItem.notePrompt;
                // The prompt id is parsed to a Long; a value that does not parse is passed on as
                // null.
                Long promptId = IdParsing.toLongOrNull(notePrompt.promptId);
                NotePromptLogData logData = new NotePromptLogData();
                logData.sourceId = notePrompt.sourceId;
                ViewerLoggingParams.logInteraction(session, null, null, logData, null, null, params, IntConstants.FOURTH, rank, promptId, false, false);
                props.listener.onPromptClick(props.prompt);
                break;
            }
            case 73:
                // Only checks that the argument is non-null and always returns false.
                NullChecks.checkParameterNotNull(arg1, 0);
                return false;
            case 74: {
                // Logs the same prompt data as tag 72 but with a different constant, and does not
                // notify the listener.
                NotePromptProps props = (NotePromptProps) this.target;
                ViewerLoggingParams params = props.loggingParams;
                FbUserSession session = props.session;
                NotePromptItem promptItem = props.prompt;
                Integer rank = promptItem.getMetadata().rank;
                NotePrompt notePrompt = promptItem.notePrompt;
                Long promptId = IdParsing.toLongOrNull(notePrompt.promptId);
                NotePromptLogData logData = new NotePromptLogData();
                logData.sourceId = notePrompt.sourceId;
                ViewerLoggingParams.logInteraction(session, null, null, logData, null, null, params, IntConstants.FIRST, rank, promptId, false, false);
                break;
            }
            case 75: {
                CancelListener7 cancelListener = ((CombinedViewerContentProps) this.target).cancelListener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            }
            case 76: {
                CombinedViewerContentProps props = (CombinedViewerContentProps) this.target;
                props.listener.onProfileClick(ViewerSurface.COMBINED_VIEWER_CONTENT, props.user);
                break;
            }
            case 77:
                ((ToggleProps) this.target).onClick.invoke();
                break;
            case 78: {
                // Passes the toggle's enabled flag on to the switch's onToggle callback.
                ToggleEvent toggle = (ToggleEvent) arg1;
                ((SwitchProps) unwrapTarget(toggle, this)).onToggle.invoke(toggle.enabled);
                break;
            }
            case 81:
                ((FooterProps) this.target).onClick.invoke();
                break;
            case 82: {
                // GIF picked for a status: it builds a GIF element from the first media resource
                // and passes it to the fragment's callback, then dismisses the fragment.
                ComposerEvent composerEvent = (ComposerEvent) arg1;
                NullChecks.checkNotNull(composerEvent);
                if (composerEvent instanceof GifClickEvent) {
                    MessengerExternalMediaResource resource = ((GifClickEvent) composerEvent).resource;
                    MediaResource mediaResource = EventOps.firstMediaResource(resource);
                    if (mediaResource != null) {
                        StatusGifSearchFragment fragment = (StatusGifSearchFragment) this.target;
                        Function1 onGifSelected = fragment.onGifSelected;
                        if (onGifSelected != null) {
                            String gifId = resource.id;
                            String uri = Conversions.toStringValue(mediaResource.uri);
                            int width = mediaResource.width;
                            // Width and height are kept only when positive; for example a width of
                            // 0 becomes null, while a width of 320 stays 320.
                            Integer positiveWidth = width > 0 ? Integer.valueOf(width) : null;
                            int height = mediaResource.height;
                            Integer positiveHeight = height > 0 ? Integer.valueOf(height) : null;
                            // Each selection gets a newly generated element id.
                            String elementId = Ids.generateId();
                            onGifSelected.invoke(new StatusElementModel$StatusGifElementModel(positiveWidth,
                                    positiveHeight, null, gifId, uri, elementId));
                        }
                        // The fragment is dismissed whenever a media resource exists, even when no
                        // onGifSelected callback is set.
                        fragment.dismissSheet();
                    }
                }
                break;
            }
            case 83:
                ((SearchBarProps) this.target).onClick.invoke();
                break;
            case 84: {
                TextChangeEvent change = (TextChangeEvent) arg1;
                ((SearchBarProps) unwrapTarget(change, this)).onQueryChange.invoke(change.getText());
                break;
            }
            case 85:
                ((LinkProps) this.target).onClick.invoke();
                break;
            case 86:
                ((ComposerTextProps) unwrapTarget(arg1, this)).onEvent.invoke(arg1);
                break;
            case 87: {
                ComposerEventEnvelope envelope = (ComposerEventEnvelope) arg1;
                // Every envelope reaches onEvent first; the selection listener is notified only
                // afterwards.
                ComposerTextProps props = (ComposerTextProps) unwrapTarget(envelope, this);
                props.onEvent.invoke(envelope);
                ComposerEvent event = envelope.getEvent();
                if (event instanceof SelectTextEvent) {
                    // A selection from 0 to 0 counts as the cursor being at the start. Any other
                    // selection, such as 0 to 3, reports a selection change instead.
                    if (((SelectTextEvent) envelope.getEvent()).start == 0 && ((SelectTextEvent) envelope.getEvent()).end == 0) {
                        TextSelectionListener selectionListener = props.textSelectionListener;
                        if (selectionListener != null) {
                            selectionListener.onCursorAtStart();
                        }
                        break;
                    }
                    TextSelectionListener selectionListener = props.textSelectionListener;
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged();
                    }
                    break;
                }
                // Activation is reported only for an ActivateText event; other events reach
                // onEvent alone.
                if (event instanceof ActivateText) {
                    TextSelectionListener selectionListener = props.textSelectionListener;
                    if (selectionListener != null) {
                        selectionListener.onActivated();
                    }
                }
                break;
            }
            case 88:
                ((EventRelay) unwrapTarget(arg1, this)).dispatcher.dispatch(arg1);
                break;
            case 89:
                // Only checks that the argument is non-null.
                NullChecks.checkNotNull(arg1);
                break;
            case 90: {
                // Adds the message request banner's children to the builder in order: first a
                // full-width banner with a transparent background, then a close icon button.
                ChildrenBuilder builder = (ChildrenBuilder) arg1;
                NullChecks.checkParameterNotNull(builder, 0);
                MessageRequestBannerProps props = (MessageRequestBannerProps) this.target;
                MigColorScheme colorScheme = props.colorScheme;
                BannerContent content = props.content;
                BannerBackground background = BannerBackground.TRANSPARENT;
                StyleScope scope = ComponentBox.SCOPE;
                ComponentBox bannerStyle = Styles.withWidth(scope, MiscOps.matchParent());
                RequestBannerComponent banner = new RequestBannerComponent(bannerStyle, background, content, null, colorScheme, false);
                List children = builder.children;
                ViewOps.addChild(banner, builder, null, children);
                MigColorScheme closeColorScheme = props.colorScheme;
                IconType closeIcon = IconType.CLOSE;
                // The close button's action is another indexed callback, with tag 135, over the
                // same props.
                IndexedFunction onClose = IndexedFunction.of(props, 135);
                ComponentBox closeStyle = Sizing.size(Styles.create(scope), ComposerOps.iconSize());
                ButtonSize buttonSize = ButtonSize.NORMAL;
                ViewOps.addChild(new IconButtonComponent(closeStyle, closeColorScheme, buttonSize, closeIcon, onClose, null, null, null, 0, 0, false, false,
                        false, true), builder, null, children);
                break;
            }
            case 91:
                ((EditorProps) this.target).onDone.invoke();
                break;
            case 92:
                ((EditorProps) this.target).onCancel.invoke();
                break;
            case 93: {
                TextChangeEvent change = (TextChangeEvent) arg1;
                ((EditorProps) unwrapTarget(change, this)).onTextChange.invoke(change.getText());
                break;
            }
            case 94: {
                SelectableItemProps props = (SelectableItemProps) this.target;
                // Passes the item's value, not the item itself, to onSelect.
                props.onSelect.invoke(props.item.value);
                break;
            }
            case 95:
                ((EmptyStateProps) this.target).onClick.invoke();
                break;
            case 96: {
                // Sticker detail action: the action's ordinal picks the work. The sheet is then
                // dismissed immediately, also when there is no action target; only an unmatched
                // ordinal, which throws, skips the dismissal.
                StickerAction action = (StickerAction) arg1;
                StickerDetailBottomSheetDialogFragment fragment = (StickerDetailBottomSheetDialogFragment) unwrapTarget(action, this);
                StickerActionTarget actionTarget = fragment.actionTarget;
                if (actionTarget != null) {
                    StickerActionController controller = actionTarget.controller;
                    StickerMessage message = actionTarget.message;
                    int ordinal = action.ordinal();
                    switch (ordinal) {
                        case 0:
                            // Ordinals 0 and 1 both call toggleFavorite, with different handler
                            // tags (129 and 130) and true or false as the last argument.
                            StickerActionController.toggleFavorite(controller, message, IndexedHandler.of(controller, 129), true);
                            break;
                        case 1:
                            StickerActionController.toggleFavorite(controller, message, IndexedHandler.of(controller, 130), false);
                            break;
                        case 2:
                        case 3: {
                            // 2 adds the sticker reaction, 3 removes it
                            boolean isAdd = ordinal == 2;
                            String stickerId = message.getId();
                            StickerReactionSupport support = (StickerReactionSupport) ServiceLocator8.get(82501);
                            ThreadKey threadKey = controller.threadKey;
                            // Threads that support sticker reactions use ThreadStickerReactions
                            // with the session; all others go through StickerReactions obtained
                            // for the session.
                            if (support.isSupported(threadKey)) {
                                ThreadStickerReactions reactions = (ThreadStickerReactions) LazyInjector.get(83766);
                                FbUserSession session = controller.session;
                                if (isAdd) {
                                    reactions.add(session, threadKey, stickerId);
                                } else {
                                    reactions.remove(session, threadKey, stickerId);
                                }
                            } else {
                                StickerReactions reactions = (StickerReactions) ServiceLocator.get(controller.session, 148905);
                                if (isAdd) {
                                    reactions.add(threadKey, stickerId, null);
                                } else {
                                    reactions.remove(threadKey, stickerId, null);
                                }
                            }
                            break;
                        }
                        case 4:
                            // Ordinal 4 posts a reply summary event for the message.
                            controller.eventBus.post(SetMessageReplySummaryEvent.create(message, null, null));
                            break;
                        case 5: {
                            // Ordinal 5 opens the sticker's pack only when a pack id can be worked
                            // out from the message and its pack metadata.
                            String packId = StickerActionController.packIdOf(message,
                                    (StickerPackMetadata) message.getProperty(StickerPackKeys.METADATA));
                            if (packId != null) {
                                controller.eventBus.post(new OpenToStickerPackEvent(packId, null, null, null));
                            }
                            break;
                        }
                        case 6: {
                            // Ordinal 6 shows the generated sticker search only when a fragment
                            // manager is available; otherwise it does nothing.
                            FragmentManager fragmentManager = controller.fragmentManagerProvider.get();
                            if (fragmentManager != null) {
                                LazyInjector.get(83533);
                                ThreadKey threadKey = controller.threadKey;
                                GeneratedStickerSearch.show(fragmentManager, controller.fragment.getViewLifecycleOwner(), threadKey,
                                        new IndexedListener(controller, 1), "sticker_detail_gen_search", null);
                            }
                            break;
                        }
                        case 7:
                            controller.stickerNavigator.open(controller.threadKey, IntConstants.FIRST);
                            break;
                        case 8:
                        case 9:
                            // Ordinals 8 and 9 both activate the avatar sticker tab.
                            controller.eventBus.post(ActivateAvatarSticker.INSTANCE);
                            break;
                        default:
                            // Any ordinal from 10 up throws here, before the sheet is dismissed.
                            throw Conversions.noWhenBranchMatched();
                    }
                }
                fragment.dismissSheetNow();
                break;
            }
            case 97: {
                // With a sheet host present, the generated sticker sheet is dismissed first and
                // its listener is told afterwards; without a host nothing happens.
                GeneratedStickerSheetHost sheetHost = ((GeneratedStickerProps) this.target).sheetHost;
                if (sheetHost != null) {
                    GeneratedStickerBottomSheetDialogFragment fragment = sheetHost.fragment;
                    fragment.dismissSheetNow();
                    GeneratedStickerSheetListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onDismissed();
                    }
                }
                break;
            }
            case 98:
                ((MediaLoggingProps) this.target).logger.logStep(IntConstants.FIRST, 3L, null, null, null, 3L, 24L);
                break;
            case 99: {
                ListScope scope = (ListScope) arg1;
                NullChecks.checkParameterNotNull(scope, 0);
                // The target is read as an int through ComponentOps.intValue and passed to
                // GridSpec.of as its second argument, with 1, 0 and false as the others.
                MiscOps.layoutOf(scope).setLayout(GridSpec.of(1, ComponentOps.intValue(this.target), 0, false));
                break;
            }
            case 101: {
                ChoiceProps props = (ChoiceProps) this.target;
                // Passes the stored choice to onChoose.
                props.onChoose.invoke(props.choice);
                break;
            }
            case 102: {
                AudioButtonProps props = (AudioButtonProps) this.target;
                EventDispatcher dispatcher = props.dispatcher;
                if (dispatcher != null) {
                    // Audio is activated only when both a dispatcher and a recording config are
                    // present.
                    RecordingConfig recordingConfig = props.recordingConfig;
                    if (recordingConfig != null) {
                        ComposerEventEnvelope envelope = new ComposerEventEnvelope(0);
                        envelope.event = ActivateAudio.create(recordingConfig, false);
                        dispatcher.dispatch(envelope);
                    }
                }
                break;
            }
            case 103: {
                EventDispatcher dispatcher = ((RecordingControlsProps) this.target).dispatcher;
                ComposerEventEnvelope envelope = new ComposerEventEnvelope(0);
                envelope.event = RequestRestartRecording.INSTANCE;
                // Unlike tag 102, the dispatcher is used without a null check.
                dispatcher.dispatch(envelope);
                break;
            }
            case 104:
                ((NoticeProps) this.target).onClick.invoke();
                break;
            case 105:
                ((RecorderProps) this.target).onClose.invoke();
                break;
            case 106: {
                ComposerEventEnvelope envelope = (ComposerEventEnvelope) arg1;
                // Posts the event carried by the envelope, not the envelope itself, to the owner's
                // sink.
                EventBusOps.post((EventSink) unwrapTarget(envelope, this), envelope.getEvent());
                break;
            }
            case 107: {
                // Accessibility action: action 1048576 runs the target callback and reports it
                // handled; every other action goes to the default delegate.
                AccessibilityActionRequest request = (AccessibilityActionRequest) arg1;
                NullChecks.checkNotNull(request);
                int action = request.action;
                if (action == 1048576) {
                    CommonOps.invokeCallback(this.target);
                    return true;
                }
                // The default delegate and the host must both be set by now; a missing one throws
                // as an uninitialized property.
                AccessibilityDelegateBase superDelegate = request.superDelegate;
                if (superDelegate == null) {
                    NullChecks.throwUninitializedProperty("superDelegate");
                    throw ThrowHelper.createAndThrow();
                }
                View host = request.host;
                if (host == null) {
                    NullChecks.throwUninitializedProperty("host");
                    throw ThrowHelper.createAndThrow();
                }
                return superDelegate.performAction(host, action, request.arguments);
            }
            case 108:
                ((MenuDialogProps) this.target).owner.listener.onConfirm();
                break;
            case 109: {
                // The dialog is marked as dismissed by an action before dismiss runs, so that the
                // flag is already set during dismissal; the owner's listener is told last.
                MenuDialogProps props = (MenuDialogProps) this.target;
                MenuDialog dialog = (MenuDialog) props.dialog;
                dialog.dismissedByAction = true;
                dialog.dismiss();
                props.owner.listener.onDismiss();
                break;
            }
            case 110: {
                EventDispatcher dispatcher = ((ComposerSendProps) this.target).dispatcher;
                // Returns whether a submit event was sent: false when there is no dispatcher, true
                // after dispatching.
                if (dispatcher == null) {
                    return false;
                }
                dispatcher.dispatch(new SubmitEvent(0));
                return true;
            }
            case 111: {
                EmojiPageEvent pageEvent = (EmojiPageEvent) arg1;
                // The dispatcher is optional; when it is present, the selected page index is
                // wrapped in a SelectedEmojiPageChanged event inside an envelope.
                EventDispatcher dispatcher = ((EmojiPagerProps) unwrapTarget(pageEvent, this)).dispatcher;
                if (dispatcher != null) {
                    ComposerEventEnvelope envelope = new ComposerEventEnvelope(0);
                    int pageIndex = pageEvent.pageIndex;
                    SelectedEmojiPageChanged pageChanged = new SelectedEmojiPageChanged();
                    pageChanged.page = pageIndex;
                    envelope.event = pageChanged;
                    dispatcher.dispatch(envelope);
                }
                break;
            }
            case 112: {
                EmojiKeyboardProps props = (EmojiKeyboardProps) this.target;
                // Posts a key event to the composer and then logs a footer tap for the emoji tab.
                props.eventBus.post(new ComposerSendKeyEvent(new KeyEvent(0, 67)));
                ComposerOps.logInteraction(InteractionType.FOOTER_TAP, ComposerSurface.COMPOSER_EMOJI_TAB, props.eventBus);
                break;
            }
            case 113:
            case 114: {
                // Tags 113 and 114 post the composer event and then log an emoji addition for the
                // props' surface.
                ComposerEvent composerEvent = ComposerOps.asComposerEvent(arg1);
                EmojiSelectionProps props = (EmojiSelectionProps) this.target;
                ComposerEventBus eventBus = props.eventBus;
                eventBus.post(composerEvent);
                ComposerOps.logInteraction(InteractionType.ADD_EMOJI_TO_TEXT, props.surface, eventBus);
                break;
            }
            case 115: {
                // Builds and returns the pager: a column holding a single row that has one child
                // per page.
                StyleScope scope = ComponentOps.asStyleScope(arg1, 0);
                StepPagerProps props = (StepPagerProps) this.target;
                ComponentBox columnStyle = HostOps.withSize(SharedOps.withBackground(scope, props.background), 44);
                ArrayList columnChildren = Common.newArrayList();
                Alignment alignment = Alignment.CENTER;
                Dimension2 rowGap = MiscOps.defaultGap();
                ComponentBox baseStyle = Sizing.base(scope);
                int index = 0;
                long padding = ComposerOps.defaultPadding();
                ComponentBox paddedStyle = Sizing.paddings(baseStyle, Dimension2.of(padding), Dimension2.of(padding), Dimension2.of(padding));
                // The row starts from the container style over the base paddings, adds 16dp of
                // padding, and clips.
                ComponentBox rowStyle = StyleExtensions.clip(Styles.withPadding(BackgroundStyles.apply(props.containerStyle, paddedStyle), UiUtils.dp(16.0)));
                ArrayList rowChildren = Common.newArrayList();
                List pages = props.pages;
                for (Object page : pages) {
                    int nextIndex = index + 1;
                    // The index can only go negative if the count overflows; that case throws.
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    ComponentOps.requireItem(page);
                    ComponentNode node;
                    // Page 0 is always the intro page. Page k from 1 upward shows steps[k - 1],
                    // while spans and pageStates use the page index itself. With three pages:
                    // intro, steps[0], steps[1].
                    if (index == 0) {
                        IntroData intro = props.intro;
                        int span = IndexOps.spanAt(pages, index);
                        PageState state = (PageState) props.pageStates.get(index);
                        Function0 onIntroAction = props.onIntroAction;
                        int currentIndex = props.currentIndex;
                        IntroPage introPage = new IntroPage();
                        node = introPage;
                        introPage.intro = intro;
                        introPage.span = span;
                        introPage.state = state;
                        introPage.onAction = onIntroAction;
                        introPage.currentIndex = currentIndex;
                    } else {
                        MigColorScheme colorScheme = props.colorScheme;
                        StepData step = (StepData) props.steps.get(index - 1);
                        int span = IndexOps.spanAt(pages, index);
                        PageState state = (PageState) props.pageStates.get(index);
                        ActionHandler stepHandler = props.stepHandler;
                        Function1 onStepAction = props.onStepAction;
                        StepPage stepPage = new StepPage();
                        node = stepPage;
                        stepPage.colorScheme = colorScheme;
                        stepPage.step = step;
                        stepPage.span = span;
                        stepPage.state = state;
                        stepPage.handler = stepHandler;
                        stepPage.onAction = onStepAction;
                    }
                    rowChildren.add(node);
                    index = nextIndex;
                }
                columnChildren.add(new RowComponent(rowStyle, rowGap, null, null, null, alignment, null, null, null, rowChildren, false));
                return new ColumnComponent(columnStyle, null, null, null, null, null, null, null, columnChildren, false);
            }
            case 116:
                ComponentOps.notifyTarget(this.target);
                break;
            case 117: {
                // Returns progress as a fraction of the page span. The value is clamped into 0 to
                // span, and a span of 0 or less gives 0. For example, with span 4: value 1 gives
                // 0.25, 6 gives 1.0, and -2 gives 0.0.
                int value = Common.toInt(arg1);
                int span = ((StepPage) this.target).span;
                float fraction;
                if (span <= 0) {
                    fraction = 0.0F;
                } else {
                    if (value < 0) {
                        value = 0;
                    } else if (value > span) {
                        value = span;
                    }
                    fraction = (float) value / span;
                }
                return fraction;
            }
            case 118: {
                boolean pressed = Common.toBoolean(arg1);
                // The target is dereferenced first; when no view comes back, the pressed state is
                // not set.
                View view = (View) ViewOps.dereference(this.target);
                if (view != null) {
                    view.setPressed(pressed);
                }
                break;
            }
            case 119: {
                Function0 onClose = ((PreviewProps) this.target).onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                break;
            }
            case 120: {
                VisibilityChange change = (VisibilityChange) arg1;
                ((PreviewProps) unwrapTarget(change, this)).onVisibilityChange.invoke(change.value);
                break;
            }
            case 121: {
                // Opens the overflow menu as a popup below the clicked view. Nothing happens when
                // the anchor is detached from its window or there are no items.
                ClickEvent click = (ClickEvent) arg1;
                NullChecks.checkParameterNotNull(click, 0);
                View anchor = click.getView();
                OverflowMenuProps props = (OverflowMenuProps) this.target;
                MigColorScheme colorScheme = props.colorScheme;
                List items = props.items;
                ActionHandler handler = props.handler;
                if (anchor.isAttachedToWindow() && !items.isEmpty()) {
                    Context context = anchor.getContext();
                    PopupWindow window = new PopupWindow(context);
                    window.setWidth(-2);
                    window.setHeight(-2);
                    window.setFocusable(true);
                    LithoScope componentContext = HostOps.newComponentContext(context);
                    // Clicks on menu items go through an indexed callback (tag 110) that holds the
                    // anchor, the handler and this window.
                    IndexedMenuCallback onItemClick = IndexedMenuCallback.of(anchor, handler, window, 110);
                    OverflowMenuComponent menu = new OverflowMenuComponent();
                    menu.colorScheme = colorScheme;
                    menu.items = items;
                    menu.onItemClick = onItemClick;
                    LithoView contentView = LithoViews.create(menu, componentContext);
                    window.setContentView(contentView);
                    // The attach listener ties the popup to the anchor's attachment; the dismiss
                    // listener wraps it (tag 2), so it is involved both when the anchor detaches
                    // and when the popup closes.
                    PopupAttachListener attachListener = new PopupAttachListener(anchor, window, contentView);
                    anchor.addOnAttachStateChangeListener(attachListener);
                    window.setOnDismissListener(new IndexedDismissListener(attachListener, 2));
                    window.setOutsideTouchable(true);
                    window.setBackgroundDrawable(new ColorDrawable());
                    // Sizes scale with display density; at density 2.5 the elevation is 30 and the
                    // vertical offset rounds to 10.
                    float density = anchor.getResources().getDisplayMetrics().density;
                    window.setElevation(12.0F * density);
                    int offsetY = MathOps.roundToInt(density * 4.0F);
                    try {
                        window.showAsDropDown(anchor, 0, offsetY, 8388613);
                    } catch (RuntimeException e) {
                        // If showing throws, the attach listener is detached before the error is
                        // rethrown.
                        attachListener.detach();
                        throw e;
                    }
                }
                break;
            }
            case 122:
                ((StickerButtonProps) this.target).eventBus.post(StickerStoreClickEvent.INSTANCE);
                break;
            case 123: {
                boolean checked = Common.toBoolean(arg1);
                // Stores the checked flag in the target's state at index 13.
                StateUpdates.set((StateHolder) this.target, 13, checked);
                break;
            }
            case 124:
                ((SearchController) this.target).reset();
                break;
            case 126: {
                Sticker sticker = (Sticker) arg1;
                ((GeneratedStickerTrayProps) unwrapTarget(sticker, this)).eventBus.post(new GeneratedStickerSendEvent(sticker));
                break;
            }
            case 127: {
                // The dispatcher is optional; the argument is forwarded only when one is set.
                EventDispatcher dispatcher = ((ExpressionTrayProps) unwrapTarget(arg1, this)).dispatcher;
                if (dispatcher != null) {
                    dispatcher.dispatch(arg1);
                }
                break;
            }
            case 131:
                ((LithoScope) unwrapTarget(arg1, this)).getEventTrigger(GalleryAlbumSelectionHeader.class, "GalleryAlbumSelectionHeader", -1794151755)
                        .trigger(arg1);
                break;
            case 132: {
                // Logs the Google Photos impression only when the scope holds a component and that
                // header has an event dispatcher.
                ComponentBase component = ((LithoScope) this.target).component;
                if (component != null) {
                    EventDispatcher dispatcher = ((GalleryAlbumSelectionHeader) component).eventDispatcher;
                    if (dispatcher != null) {
                        EventOps.dispatchEvent(dispatcher, GalleryGooglePhotosImpressionLoggingEvent.EVENT);
                    }
                }
                break;
            }
            case 133: {
                EventDispatcher dispatcher = ((GalleryProps) unwrapTarget(arg1, this)).dispatcher;
                if (dispatcher != null) {
                    dispatcher.dispatch(arg1);
                }
                break;
            }
            case 134: {
                ToggleEvent toggle = (ToggleEvent) arg1;
                NullChecks.checkNotNull(toggle);
                // The send callback runs only for an enabled toggle, and only when one is set.
                if (toggle.enabled) {
                    Function0 onSend = ((SendButtonProps) this.target).onSend;
                    if (onSend != null) {
                        onSend.invoke();
                    }
                }
                break;
            }
            case 136: {
                ClickEvent click = ComponentOps.asClickEvent(arg1);
                Function1 onClick = ((ComposerBarProps) this.target).onClick;
                if (onClick != null) {
                    // Passes the clicked view to the optional click callback.
                    onClick.invoke(click.getView());
                }
                break;
            }
            case 137: {
                ComposerEventEnvelope envelope = (ComposerEventEnvelope) arg1;
                NullChecks.checkNotNull(envelope);
                // Forwards every envelope except ActivateText events.
                if (!(envelope.getEvent() instanceof ActivateText)) {
                    ((ComposerBarProps) this.target).dispatcher.dispatch(envelope);
                }
                break;
            }
            case 138:
                // Returns the captured target itself instead of Unit.
                return this.target;
            case 139: {
                StateEvent stateEvent = (StateEvent) arg1;
                NullChecks.checkParameterNotNull(stateEvent, 0);
                int eventType = ViewOps.eventType(stateEvent);
                // Event types 1, 3 and 4 mark the impression as hidden; every path returns false.
                if (eventType != 1 && eventType != 3 && eventType != 4) {
                    return false;
                }
                ((ImpressionTracker) this.target).onHidden();
                return false;
            }
            case 140: {
                List mediaItems = (List) arg1;
                NullChecks.checkParameterNotNull(mediaItems, 0);
                // An empty list is ignored. A non-empty one is copied to an ImmutableList and
                // queued as an async state update, but only while the scope holds a component.
                if (!mediaItems.isEmpty()) {
                    LithoScope scope = (LithoScope) this.target;
                    ImmutableList copy = ImmutableList.copyOf((Iterable) mediaItems);
                    if (scope.component != null) {
                        scope.updateStateAsync(ComponentOps.newStateUpdate(new Object[]{copy}, 3), MultipickerGalleryPluginComponent.class,
                                "updateState:MultipickerGalleryPluginComponent.onAppendCloudMediaItems");
                    }
                }
                break;
            }
            case 141:
                ((CloudMediaPickerProps) unwrapTarget(arg1, this)).dispatcher.dispatch(arg1);
                break;
            case 144:
                ((PillProps) this.target).onClick.invoke();
                break;
            case 145:
                ((BadgeProps) this.target).onClick.invoke();
                break;
            case 146:
                ((GifSearchProps) this.target).onEvent.invoke(ComposerLoggingEvent.create(LoggingAction.REQUEST_PREVIEW, new ContentType("gif"),
                        ImmutableMap.of()));
                break;
            case 147: {
                SearchResult result = (SearchResult) arg1;
                GifSearchProps props = (GifSearchProps) unwrapTarget(result, this);
                boolean isPagination = result.isPagination;
                // The query must already be set; if it is missing, this throws as an uninitialized
                // property.
                if (result.query == null) {
                    NullChecks.throwUninitializedProperty("query");
                    throw ThrowHelper.createAndThrow();
                }
                Throwable error = result.error;
                ImmutableList items = result.items;
                String cursor = result.cursor;
                if (items != null) {
                    items.size();
                }
                // A null cursor is sent as an empty string.
                props.onEvent.invoke(MiscOps.newQueryFinishedEvent(items, IntConstants.SECOND, cursor == null ? "" : cursor, error, isPagination));
                break;
            }
            case 148: {
                QueryStartedEvent started = (QueryStartedEvent) arg1;
                GifSearchProps props = (GifSearchProps) unwrapTarget(started, this);
                if (started.query == null) {
                    NullChecks.throwUninitializedProperty("query");
                    throw ThrowHelper.createAndThrow();
                }
                Function1 onEvent = props.onEvent;
                ContentSearchOnRanQueryEvent ranQueryEvent = new ContentSearchOnRanQueryEvent();
                ranQueryEvent.queryType = IntConstants.SECOND;
                onEvent.invoke(ranQueryEvent);
                break;
            }
            case 149:
                ((GifSearchProps) this.target).onEvent.invoke(DeactivateAllEvent.INSTANCE);
                break;
            case 150:
                NullChecks.checkNotNull(arg1);
                if (arg1 instanceof ComposerEvent) {
                    ((ContentSearchProps) this.target).onEvent.invoke(arg1);
                }
                break;
            case 151: {
                QueryStartedEvent started = (QueryStartedEvent) arg1;
                // The query must be set and must turn into a non-null string before the ran-query
                // event is sent.
                Function1 onEvent = ((ContentSearchProps) this.target).onEvent;
                Integer queryType = IntConstants.SECOND;
                Object query = started.query;
                if (query == null) {
                    NullChecks.throwUninitializedProperty("query");
                    throw ThrowHelper.createAndThrow();
                }
                NullChecks.checkNotNullValue(query.toString());
                ContentSearchOnRanQueryEvent ranQueryEvent = new ContentSearchOnRanQueryEvent();
                ranQueryEvent.queryType = queryType;
                onEvent.invoke(ranQueryEvent);
                break;
            }
            case 152: {
                // Sends two events in order: query finished, then a search results logging event.
                // For example, five items give a count of 5, and null items give 0.
                SearchResult result = (SearchResult) arg1;
                Function1 onEvent = ((ContentSearchProps) this.target).onEvent;
                Integer queryType = IntConstants.SECOND;
                Object query = result.query;
                if (query == null) {
                    NullChecks.throwUninitializedProperty("query");
                    throw ThrowHelper.createAndThrow();
                }
                String queryText = query.toString();
                AbstractCollection items = result.items;
                int noResults = 0;
                if (items != null) {
                    items.size();
                }
                boolean isPagination = result.isPagination;
                String cursor = result.cursor;
                String nonNullCursor = cursor == null ? "" : cursor;
                ImmutableList resultItems = result.items;
                Throwable error = result.error;
                NullChecks.checkNotNullValue(queryText);
                ContentSearchOnQueryFinishedEvent finishedEvent = MiscOps.newQueryFinishedEvent(resultItems, queryType, nonNullCursor, error, isPagination);
                onEvent.invoke(finishedEvent);
                Integer loggingType = IntConstants.THIRD;
                AbstractCollection latestItems = result.items;
                int resultCount = latestItems != null ? latestItems.size() : noResults;
                onEvent.invoke(new ExpressionTraySearchResultsLoggingEvent(loggingType, queryType, resultCount));
                break;
            }
            case 153: {
                // Returns Unit when a result callback exists and runs, and null when there is
                // none, so the caller can tell the two cases apart.
                Function1 onResult = ((CallbackProps) unwrapTarget(arg1, this)).onResult;
                if (onResult != null) {
                    onResult.invoke(arg1);
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 154: {
                MentionSuggestionProps props = (MentionSuggestionProps) this.target;
                // Posts the selected suggestion together with its position as a completion
                // selection.
                props.eventBus.post(new SelectCompletionEvent(new CompletionSelection(props.suggestion, props.position), null, null, false));
                break;
            }
            case 155: {
                OptionProps props = (OptionProps) this.target;
                props.onSelect.invoke(props.option);
                break;
            }
            case 156: {
                ComposerActionEvent actionEvent = (ComposerActionEvent) arg1;
                NullChecks.checkNotNull(actionEvent);
                ComposerEvent preEvent = actionEvent.preEvent;
                // An optional pre-event is posted before the main event, keeping that order on the
                // sink.
                if (preEvent != null) {
                    EventBusOps.post(((ComposerPluginProps) this.target).eventSink, preEvent);
                }
                EventBusOps.post(((ComposerPluginProps) this.target).eventSink, actionEvent.event);
                break;
            }
            case 157: {
                // Posts an impression event at most once per key: only when adding the key to the
                // logged set reports it as new. For example, key "a" posts the first time and is
                // skipped after that. Actions without an impression event are ignored.
                ImpressionEvent impression = (ImpressionEvent) arg1;
                NullChecks.checkNotNull(impression);
                ComposerEvent impressionEvent = impression.action.impressionEvent;
                if (impressionEvent != null) {
                    ComposerPluginProps props = (ComposerPluginProps) this.target;
                    ImpressionKeySet loggedImpressions = props.loggedImpressions;
                    String key = impression.key;
                    NullChecks.checkNotNull(key);
                    if (loggedImpressions.keys.add(key)) {
                        EventBusOps.post(props.eventSink, impressionEvent);
                    }
                }
                break;
            }
            case 158:
            case 159:
                ((TabProps) this.target).onClick.invoke();
                break;
            case 160:
                ((ToolbarProps) this.target).onClick.invoke();
                break;
            case 162: {
                StateEvent stateEvent = (StateEvent) arg1;
                // Returns whatever MiscOps.handleVisibility gives for this event and the captured
                // target.
                return MiscOps.handleVisibility(stateEvent, unwrapTarget(stateEvent, this));
            }
            case 163:
                ((ImageProps) this.target).onClick.invoke();
                break;
            case 164:
                ((ErrorStateProps) this.target).onRetry.invoke();
                break;
            case 165: {
                LongHolder holder = (LongHolder) arg1;
                // Writes the captured target, as a Long, into the holder passed in.
                holder.value = (Long) unwrapTarget(holder, this);
                break;
            }
            case 166: {
                StickerTrayProps props = (StickerTrayProps) this.target;
                // Posts the props' own open event on the event bus.
                props.eventBus.post(props.openEvent);
                break;
            }
            case 167:
                ((StickerTrayProps) this.target).eventBus.post(StickerStoreClickEvent.INSTANCE);
                break;
            case 169: {
                Sticker sticker = (Sticker) arg1;
                ((ComposerEventBus) unwrapTarget(sticker, this)).post(new GeneratedStickerSendEvent(sticker));
                break;
            }
            default:
                ((Function0) this.target).invoke();
                break;
        }
        // Shared result for every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
