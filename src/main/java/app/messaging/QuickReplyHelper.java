package app.messaging;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.bloks.messenger.launcher.MSGBloksBottomSheetBehavior;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.OnSaveInstanceStateEvent;
import com.facebook.xapp.messaging.composer.audio.event.ActivateAudio;
import com.facebook.xapp.messaging.composer.camera.event.ActivateCameraEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.event.ActivateGalleryEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.MemoryBannerStateEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyClearPillsEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyConfirmBeforeSendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyDismissSuggestionsEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyMenuSelectedEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftClaimFinishedEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftMenuEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftSelectedEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftSendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.ShowQuickReplyTrayEvent;
import com.facebook.xapp.messaging.composer.send.event.OptimisticMessageCreatedEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.ReplaceTextEvent;
import com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent;
import com.facebook.xapp.messaging.feature.polls.events.ActivatePollCreation;
import com.facebook.xapp.messaging.publicchats.prompt.composer.events.ActivatePromptCreationEvent;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds no instance state: every member is static, and the only class-level values are the clock
 * and quickReplyTypes, both set once in the static initializer.
 */
public abstract class QuickReplyHelper {
    /**
     * Set to AwakeTimeSinceBootClock.INSTANCE after a not-null check; the send handlers in this
     * class take their time source as a parameter instead of reading this field.
     */
    public static final Clock clock;
    /**
     * Four suggestion types treated as quick replies. hasQuickReplyPill tests each pill against
     * this set and handleSendMessage tests the stored pillType, and a hit there lets a send end
     * the tray.
     */
    public static final java.util.Set quickReplyTypes;

    static {
        AwakeTimeSinceBootClock awakeClock = AwakeTimeSinceBootClock.INSTANCE;
        Preconditions2.checkNotNull(awakeClock);
        clock = awakeClock;
        // The set is built once from a fixed array, so adding a type here changes both
        // hasQuickReplyPill and the dismiss-on-send rule in handleSendMessage.
        quickReplyTypes = SetFactory2.setOf(new SuggestionType[]{SuggestionType.ACTIVATION_SUGGESTED_MESSAGE,
                SuggestionType.MARKETPLACE_QUICK_REPLY, SuggestionType.MARKETPLACE_GENAI_QUICK_REPLY,
                SuggestionType.MARKETPLACE_SMART_REPLY_V3_ENROLL});
    }

    // Pins a restorable tray and hides its pills unless the composer is empty.
    public static final MessageSuggestions pinIfComposerHasText(MessageSuggestions suggestions,
            ChatHeadsMenuHelper textInput) {
        // Trays that are not restorable come back unchanged whatever the composer holds, so only
        // birthday-style restorable trays are ever pinned by this method.
        boolean restorable = suggestions.restorable;
        if (restorable) {
            if (textInput != null) {
                CharSequence text = textInput.getText();
                // A known, zero-length text is the one case that keeps the tray as it is; a null
                // textInput or null text falls through and counts as text present, so the tray
                // gets pinned.
                if (text != null && text.length() <= 0) {
                    return suggestions;
                }
            }
            SuggestionList suggestionList = suggestions.suggestionList;
            String participantName = suggestions.participantName;
            CharSequence title = suggestions.title;
            IconType iconType = suggestions.iconType;
            Integer count = suggestions.count;
            IconSize iconSize = suggestions.iconSize;
            ComposerThreadInfo threadInfo = suggestions.threadInfo;
            boolean collapsed = suggestions.collapsed;
            boolean persistent = suggestions.persistent;
            Long sequenceId = suggestions.sequenceId;
            Long expiryTimeMs = suggestions.expiryTimeMs;
            String claimedDraftId = suggestions.claimedDraftId;
            // The copy keeps every field and its restorable flag but sets pinned and hidePills to
            // true; handleNewSuggestions returns early while the current tray is pinned, so
            // incoming suggestions cannot replace it.
            return new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title, count, sequenceId,
                    expiryTimeMs, participantName, claimedDraftId, true, true, collapsed, persistent, restorable);
        }
        return suggestions;
    }

    /**
     * Returns the type of the first pill; a null tray, null list, null items or an empty list all
     * give null, which handleNewSuggestions and showHeldOrEmpty then store as "no pill type".
     */
    public static final SuggestionType getFirstPillType(MessageSuggestions suggestions) {
        if (suggestions != null) {
            SuggestionList suggestionList = suggestions.suggestionList;
            if (suggestionList != null) {
                List items = suggestionList.items;
                if (items != null) {
                    QuickReplyTap tap = (QuickReplyTap) CollectionUtils.firstOrNull(items);
                    if (tap != null) {
                        return tap.type;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the last pill: a draft is recognised only when it sits at the end of the list
     * with type MARKETPLACE_SMART_REPLY_V3_DRAFT, and that pill's promptId serves as the draft id.
     * A draft anywhere else in the list gives null.
     */
    public static final String getSmartReplyDraftId(SuggestionList suggestionList) {
        if (suggestionList != null) {
            List items = suggestionList.items;
            if (items != null) {
                QuickReplyTap tap = (QuickReplyTap) ListUtils.lastOrNull(items);
                if (tap != null && tap.type == SuggestionType.MARKETPLACE_SMART_REPLY_V3_DRAFT) {
                    return tap.promptId;
                }
            }
        }
        return null;
    }

    /**
     * Clears every tray holder, then rebuilds a birthday tray from the Bundle that
     * saveBirthdayTray wrote and publishes it. The tray is restored only when the bundle exists,
     * has not expired by wall-clock time, names a topic matching an EntryPointType whose name
     * starts with CANNED_BIRTHDAY_, and holds non-empty messages with a keys array of the same
     * length. Any failed check returns with the holders already reset and nothing published.
     */
    public static final void restoreBirthdayTray(Bundle savedState, CapabilityRegistry registry, ValueHolder pillType,
            ValueHolder trayDismissed, ValueHolder heldTray, ValueHolder cueId, ValueHolder cueLogId,
            ValueHolder cueTitle, ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder cueCardState,
            ValueHolder memoryBannerVisible, ValueHolder memoryBannerConsumed, ValueHolder adPills,
            ValueHolder adCacheHit, ValueHolder populatedSuggestion, ValueHolder lastReportedTrayId,
            ValueHolder pendingSuggestions, ValueHolder adGroupId, ValueHolder shownSequenceId,
            ValueHolder shownTrayIds, ChatHeadsMenuHelper textInput) {
        CommonHelpers.requireAll(pillType, trayDismissed, heldTray);
        MiscHelpers.requireFive(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
        ComposerHelpers.checkThree(cueCardState, memoryBannerVisible, memoryBannerConsumed);
        NullChecks.checkFive(adPills, adCacheHit, populatedSuggestion, lastReportedTrayId, pendingSuggestions);
        MiscHelpers.requirePair(adGroupId, shownSequenceId);
        Preconditions2.checkParameterAt(shownTrayIds, 19);
        // The reset runs before savedState is looked at, so a missing, stale or malformed bundle
        // still leaves all tray state cleared rather than half-kept from before.
        pillType.value = null;
        Boolean off = false;
        trayDismissed.value = off;
        heldTray.value = null;
        clearStates(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
        cueCardState.value = null;
        memoryBannerVisible.value = off;
        memoryBannerConsumed.value = off;
        adPills.value = null;
        adCacheHit.value = null;
        populatedSuggestion.value = null;
        lastReportedTrayId.value = null;
        // The map and set holders are reset to empty instances, not null, while the scalar holders
        // go to null or false; later readers still null-check them because other paths can leave
        // null there.
        pendingSuggestions.value = MapHelpers.emptyMap();
        adGroupId.value = null;
        shownSequenceId.value = null;
        shownTrayIds.value = EmptySet.INSTANCE;
        // Wall-clock time is used, matching the System.currentTimeMillis base that handleShowTray
        // and saveBirthdayTray use for expiry_time_ms; the injected clock runs on a different base
        // and would not compare correctly.
        long currentTimeMillis = System.currentTimeMillis();
        IconSize iconSize = null;
        if (savedState != null) {
            // Both the main tray and the optional fallback live in this one nested bundle, which
            // is read a second time further down for the fallback keys.
            Bundle trayBundle = savedState.getBundle("COMPOSER_THREAD_DETAILS_BIRTHDAY_TRAY");
            if (trayBundle != null) {
                long expiryTimeMs = trayBundle.getLong("expiry_time_ms");
                // Strictly before expiry: with expiry_time_ms 1000, a now of 999 restores and a
                // now of 1000 or 1200 does not. A missing key reads as 0, so an absent expiry
                // never restores.
                if (currentTimeMillis < expiryTimeMs) {
                    // Topics are matched by enum name, so renaming an EntryPointType constant
                    // makes bundles saved under the old name fall through to the early returns.
                    for (EntryPointType entryPoint : EntryPointType.values()) {
                        if (entryPoint.name().equals(trayBundle.getString("topic"))) {
                            if (entryPoint.name().startsWith("CANNED_BIRTHDAY_")) {
                                AbstractCollection messages = trayBundle.getStringArrayList("messages");
                                if (messages != null && !messages.isEmpty()) {
                                    long[] keys = trayBundle.getLongArray("keys");
                                    // keys[i] is read for messages[i], so lengths must match
                                    // exactly; three messages with two keys are dropped as a whole
                                    // rather than restored in part.
                                    if (keys != null && keys.length == messages.size()) {
                                        MessageSuggestions fallback = null;
                                        // Thread info carries only the entry point and no trayId,
                                        // so a restored tray never gets PendingSuggestion records
                                        // in handleQuickReplySend, which requires a tray id.
                                        ComposerThreadInfo threadInfo = new ComposerThreadInfo(entryPoint, null, null,
                                                null, null, null, null, null, null, null, null, null, null, null, null,
                                                null, null, null, null, null, null, null, null, null, false);
                                        CharSequence title = trayBundle.getCharSequence("title");
                                        // Linear search for the saved icon name; a missing or
                                        // unknown name leaves iconType null and the tray shows
                                        // without that icon.
                                        IconType[] iconTypes = IconType.values();
                                        int length = iconTypes.length;
                                        int i = 0;
                                        IconType iconType;
                                        while (true) {
                                            if (i >= length) {
                                                iconType = null;
                                                break;
                                            }
                                            iconType = iconTypes[i];
                                            if (iconType.name().equals(trayBundle.getString("icon_name"))) {
                                                break;
                                            }
                                            i++;
                                        }
                                        // Same name lookup for the icon size; iconSize starts as
                                        // null above and stays null when nothing matches.
                                        for (IconSize candidate : IconSize.values()) {
                                            if (candidate.name().equals(trayBundle.getString("icon_size"))) {
                                                iconSize = candidate;
                                                break;
                                            }
                                        }
                                        // One pill per saved message is added in the loop below,
                                        // which ends through its !hasNext branch once every
                                        // message has been turned into a pill.
                                        ArrayList pills = CollectionFactory.sizedFor(messages);
                                        Iterator iterator = messages.iterator();
                                        int index = 0;
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                // The list's own sequence is 0, so
                                                // handleNewSuggestions' stale check, which skips
                                                // sequence 0, never drops it on sequence grounds.
                                                SuggestionList suggestionList = new SuggestionList(iconType, iconSize,
                                                        threadInfo, null, title, null, pills, 0L);
                                                String participantName = trayBundle.getString("participant_name");
                                                boolean hidePills = trayBundle.getBoolean("hide_pills");
                                                // A fresh sequence id marks this tray as the one
                                                // currently shown; it goes into shownSequenceId
                                                // below so resetTrayState, handleTrayTimeout and
                                                // saveBirthdayTray can recognise it later.
                                                Long sequenceId = SequenceIds.next();
                                                Long expiry = expiryTimeMs;
                                                // Restored with pinned, persistent and restorable
                                                // set and collapsed cleared; hidePills is taken from
                                                // the saved bundle, and claimedDraftId and count
                                                // start empty.
                                                MessageSuggestions restored = new MessageSuggestions(iconType,
                                                        iconSize, suggestionList, threadInfo, title, null, sequenceId,
                                                        expiry, participantName, null, true, hidePills, false, true,
                                                        true);
                                                // The fallback is optional: a missing list, missing
                                                // keys or a length mismatch leaves fallback null and
                                                // the main tray is still restored.
                                                Bundle fallbackBundle = savedState.getBundle("COMPOSER_THREAD_DETAILS_BIRTHDAY_TRAY");
                                                if (fallbackBundle != null) {
                                                    AbstractCollection fallbackMessages = fallbackBundle.getStringArrayList("fallback_messages");
                                                    if (fallbackMessages != null) {
                                                        long[] fallbackKeys = fallbackBundle.getLongArray("fallback_keys");
                                                        if (fallbackKeys != null
                                                                && fallbackKeys.length == fallbackMessages.size()) {
                                                            ArrayList fallbackPills = CollectionFactory.sizedFor(fallbackMessages);
                                                            int fallbackIndex = 0;
                                                            for (Object item : fallbackMessages) {
                                                                int nextIndex = fallbackIndex + 1;
                                                                if (fallbackIndex < 0) {
                                                                    Assertions2.unreachable();
                                                                    throw ExceptionFactory.createAndThrow();
                                                                }
                                                                String text = (String) item;
                                                                long pillKey = fallbackKeys[fallbackIndex];
                                                                Preconditions2.checkElement(text);
                                                                // Fallback pills are always rebuilt as EMOJI_PILL,
                                                                // the only kind saveBirthdayTray writes for a held
                                                                // tray; index and key come from the saved position.
                                                                SuggestionType type = SuggestionType.EMOJI_PILL;
                                                                Integer emoji = IntegerEnums.EMOJI;
                                                                fallbackPills.add(new QuickReplyTap(null, null, null,
                                                                        type, null, emoji, null, null, text, null,
                                                                        null, null, null, null, null, null, null,
                                                                        null, null, null, null, null, null, null,
                                                                        fallbackIndex, pillKey));
                                                                fallbackIndex = nextIndex;
                                                            }
                                                            // The saved sequence goes back into the rebuilt
                                                            // list; a missing value reads as 0.
                                                            long fallbackSequence = fallbackBundle.getLong("fallback_sequence");
                                                            SuggestionList fallbackList = new SuggestionList(null,
                                                                    null, null, null, null, null, fallbackPills,
                                                                    fallbackSequence);
                                                            String fallbackParticipantName = fallbackBundle.getString("fallback_participant_name");
                                                            boolean fallbackHidePills = fallbackBundle.getBoolean("fallback_hide_pills");
                                                            // The fallback keeps only its list, participant name
                                                            // and hidePills; every other field is null and every
                                                            // other flag false, so it is not pinned or
                                                            // restorable.
                                                            fallback = new MessageSuggestions(null, null, fallbackList,
                                                                    null, null, null, null, null,
                                                                    fallbackParticipantName, null, false,
                                                                    fallbackHidePills, false, false, false);
                                                        }
                                                    }
                                                }
                                                // The fallback becomes the held tray, so
                                                // showHeldOrEmpty brings it back when this birthday
                                                // tray is dismissed, reset or timed out; with no
                                                // fallback the holder stays null and an empty tray
                                                // appears then.
                                                heldTray.value = fallback;
                                                // shownSequenceId is set before publishing so the
                                                // holder already matches the tray that is about to
                                                // appear.
                                                shownSequenceId.value = restored.sequenceId;
                                                pillType.value = getFirstPillType(restored);
                                                // Publishing goes through pinIfComposerHasText, so
                                                // if the composer already holds text after the
                                                // restore, the tray is pinned with its pills hidden.
                                                registry.publish(pinIfComposerHasText(restored, textInput));
                                                return;
                                            }
                                            Object item = iterator.next();
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                break;
                                            }
                                            // Saved texts are cast back to String;
                                            // saveBirthdayTray wrote them from each pill's text in
                                            // the same order as the keys.
                                            String text = (String) item;
                                            long pillKey = keys[index];
                                            Preconditions2.checkElement(text);
                                            SuggestionType type = SuggestionType.ACTIVATION_SUGGESTED_MESSAGE;
                                            String messageTopic = trayBundle.getString("message_topic");
                                            Integer defaultValue = IntegerEnums.DEFAULT;
                                            Integer emoji = IntegerEnums.EMOJI;
                                            // Every pill gets the same message_topic, because
                                            // saveBirthdayTray saved it from the first pill only,
                                            // and each keeps its saved position as index and key.
                                            pills.add(new QuickReplyTap(null, null, null, type, entryPoint, emoji,
                                                    defaultValue, null, text, null, null, null, null, null, null,
                                                    messageTopic, null, null, null, null, null, null, null, null,
                                                    index, pillKey));
                                            index = nextIndex;
                                        }
                                        Assertions2.unreachable();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // This and the two returns below leave the holders in their
                                    // reset state and publish nothing, so a bundle that fails any
                                    // check looks the same as no bundle.
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Runs for every SendMessageEvent. It hides a trailing smart-reply draft the first time, moves
     * a composer-populated suggestion into pendingSuggestions under the message's client id,
     * reports a tray once through onTrayUsed when the send came from a counted surface, drops ad
     * pills when the send came from another surface, and for quick-reply or business-thread trays
     * dismisses the tray and submits any stored social cue card.
     */
    public static final void handleSendMessage(FbUserSession session, Clock timeSource, ThreadKey key,
            CapabilityRegistry registry, ComposerContext2 composer, ValueHolder pillType, ValueHolder trayDismissed,
            ValueHolder heldTray, ValueHolder cueId, ValueHolder cueLogId, ValueHolder cueTitle,
            ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder cueCardState, ValueHolder adPills,
            ValueHolder populatedSuggestion, ValueHolder pendingSuggestions, ValueHolder lastReportedTrayId,
            ValueHolder seenDraftIds, MessageSuggestions suggestions, SendMessageEvent event, String surfaceKey,
            Function0 trackingEnabled, Function1 onTrayUsed, Function1 isAdCached) {
        // valid is the flag returned by checkBoth; it is reused below as the hidePills value, the
        // dismissed flag and the value trackingEnabled must match.
        boolean valid = RuntimeHelpers.checkBoth(composer, event);
        CommonHelpers.checkAll(key, session, surfaceKey);
        ComposerHelpers.checkThree(pillType, trayDismissed, heldTray);
        NullChecks.checkFive(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
        MiscHelpers.requirePair(cueCardState, adPills);
        Preconditions2.checkParameterAt(populatedSuggestion, 20);
        Preconditions2.checkParameterAt(pendingSuggestions, 21);
        Preconditions2.checkParameterAt(lastReportedTrayId, 22);
        Preconditions2.checkParameterAt(timeSource, 23);
        Preconditions2.checkParameterAt(seenDraftIds, 24);
        // The first send while a draft ends the tray adds its id to seenDraftIds and republishes
        // the tray with hidePills set to valid; later sends for the same draft id skip this, as do
        // sends after hideSmartReplyDraft has recorded it.
        String draftId = getSmartReplyDraftId(suggestions != null ? suggestions.suggestionList : null);
        if (draftId != null) {
            java.util.Set seen = (java.util.Set) seenDraftIds.value;
            if (!(seen == null ? EmptySet.INSTANCE : seen).contains(draftId)) {
                java.util.Set seenSoFar = (java.util.Set) seenDraftIds.value;
                seenDraftIds.value = SetHelpers.plus(draftId, seenSoFar == null ? EmptySet.INSTANCE : seenSoFar);
                if (suggestions != null) {
                    publishWithHidePills(registry, suggestions, suggestions.suggestionList, valid);
                }
            }
        }
        // Read once so the pending entry below carries one consistent send time.
        long now = timeSource.now();
        // Set by handlePopulateComposer when a tap filled the composer; it is turned into a
        // pending record only for a text message (MessageBuilder) that has a client id not already
        // pending.
        PendingSuggestion populated = (PendingSuggestion) populatedSuggestion.value;
        if (populated != null) {
            MessagePayload message = event.message;
            boolean isBuilder = message instanceof MessageBuilder;
            String trayId = null;
            if (isBuilder) {
                String clientMessageId = message.clientMessageId;
                if (clientMessageId != null) {
                    Map pending = (Map) pendingSuggestions.value;
                    if (pending == null) {
                        pending = MapHelpers.emptyMap();
                    }
                    // A client id that is already pending keeps its existing entry, and
                    // populatedSuggestion is then left in place.
                    if (!pending.containsKey(clientMessageId)) {
                        // Cleared before the tray comparison, so a populated suggestion from a
                        // tray that has since been replaced is discarded instead of recorded
                        // against the wrong tray.
                        populatedSuggestion.value = null;
                        if (suggestions != null) {
                            ComposerThreadInfo threadInfo = suggestions.threadInfo;
                            if (threadInfo != null) {
                                trayId = threadInfo.trayId;
                            }
                        }
                        String populatedTrayId = populated.trayId;
                        // Example: populated from tray "t1" while the tray now shows "t1" records
                        // an entry; if the tray now shows "t2" or has no id, nothing is recorded.
                        if (Preconditions2.areEqual(trayId, populatedTrayId)) {
                            QuickReplyTap tap = populated.tap;
                            // The entry is stamped with the send time, which
                            // handleQuickReplySend's age filter later compares against.
                            pendingSuggestions.value = MapHelpers.plus(pending,
                                    KeyValuePair.of(clientMessageId, new PendingSuggestion(tap, populatedTrayId, now)));
                        }
                    }
                }
            }
        }
        // Tray id and thread info of the current tray, recomputed here because the block above
        // reuses trayId only inside its own branch.
        ComposerThreadInfo threadInfo;
        String trayId;
        if (suggestions != null) {
            threadInfo = suggestions.threadInfo;
            if (threadInfo != null) {
                trayId = threadInfo.trayId;
            } else {
                trayId = null;
            }
        } else {
            threadInfo = null;
            trayId = null;
        }
        String eventSurfaceKey = event.surfaceKey;
        // A send from the composer's own surface counts toward tray use; a send from any other
        // surface instead triggers the ad-pill removal further down.
        boolean sameSurface = surfaceKey.equals(eventSurfaceKey);
        int none = 0;
        int convertedFromTray;
        // Counts as a tray conversion only for a text send from this surface while the tray has
        // both a trayId and an entry point; either missing gives 0.
        if (sameSurface && event.message instanceof MessageBuilder && threadInfo != null && threadInfo.trayId != null) {
            EntryPointType entryPoint = threadInfo.entryPoint;
            convertedFromTray = 1;
            if (entryPoint == null) {
                convertedFromTray = 0;
            }
        } else {
            convertedFromTray = 0;
        }
        MessagePayload message = event.message;
        boolean isBuilder = message instanceof MessageBuilder;
        // 1 when the send was text from composer_text_tab, an attachment or media message from one
        // of COMPOSER_TAB_KEYS, or a tray conversion; otherwise 0.
        int usedComposer = isBuilder && "composer_text_tab".equals(eventSurfaceKey)
                || (message instanceof AttachmentMessageBuilder || message instanceof MediaMessageBuilder)
                        && CollectionUtils.contains(ComposerSurfaceKeys.COMPOSER_TAB_KEYS, eventSurfaceKey)
                || convertedFromTray != 0 ? 1 : none;
        // Reports at most once per tray: lastReportedTrayId holds the last id reported and
        // handleNewSuggestions clears it when a different tray arrives. By operator precedence,
        // composer sends qualify on their own, while stickers, sticker-surface attachments and
        // composer_hot_like text qualify only when trackingEnabled is present and returns a value
        // equal to valid.
        if (trayId != null && !trayId.equals(lastReportedTrayId.value) && (usedComposer != 0
                || (message instanceof StickerMessageBuilder
                        || (message instanceof AttachmentMessageBuilder || message instanceof MediaMessageBuilder)
                                && CollectionUtils.contains(ComposerSurfaceKeys.STICKER_KEYS, eventSurfaceKey)
                        || isBuilder && "composer_hot_like".equals(eventSurfaceKey))
                        && (trackingEnabled != null && RuntimeHelpers.invokeAsBoolean(trackingEnabled) == valid))) {
            // Recorded before the callback so a repeated send for the same tray does not report it
            // again.
            lastReportedTrayId.value = trayId;
            if (onTrayUsed != null) {
                onTrayUsed.invoke(threadInfo);
            }
        }
        // Only when ad caching is wired (isAdCached not null) and the holder or the tray has ad
        // pills; adPills then becomes an empty list, which handleNewSuggestions merges in as "no
        // ads" until a new ad group arrives.
        if (!sameSurface && isAdCached != null && hasAdPills(suggestions, (List) adPills.value)) {
            EmptyList empty = EmptyList.INSTANCE;
            adPills.value = empty;
            replaceAdPills(registry, pillType, heldTray, suggestions, empty);
        }
        // Quick-reply trays, trays whose stored pillType is a quick-reply type, and any tray in a
        // business thread end with the send.
        if (ListUtils.contains(quickReplyTypes, pillType.value) || hasQuickReplyPill(suggestions)
                || key.isBusinessThread()) {
            ComposerThreadInfo currentInfo;
            // A tray missing its trayId or entry point is dismissed at once and replaced by the
            // held or empty tray; a tray with both stays up here and is not dismissed by this
            // method.
            if (suggestions == null || (currentInfo = suggestions.threadInfo) == null || currentInfo.trayId == null
                    || currentInfo.entryPoint == null) {
                ValueHolder.setFlag(trayDismissed, valid);
                showHeldOrEmpty(registry, heldTray, pillType);
            }
            // A cue copied in by handleActivate or handleMemoryBannerState is submitted once, with
            // empty strings for a null title or subtitle.
            String cue = (String) cueId.value;
            if (cue != null) {
                SocialCueCardPresenter presenter = SocialCueCardPresenter.INSTANCE;
                String title = (String) cueTitle.value;
                String titleText = title == null ? "" : title;
                String subtitle = (String) cueSubtitle.value;
                String subtitleText = subtitle == null ? "" : subtitle;
                String label = composer.context.getString(2132039834);
                String cardId = (String) cueCardId.value;
                String logId = (String) cueLogId.value;
                presenter.submitCard(session, key, (SocialCueCardState) cueCardState.value, titleText, subtitleText,
                        label, cue, cardId, logId);
            }
            // The cue holders and cueCardState are cleared whether or not a card was submitted, so
            // a cue is never carried over to the next send.
            clearStates(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
            cueCardState.value = null;
        }
    }

    /**
     * Sends the text of a tapped quick reply. Pending entries are first pruned by age; a tap on a
     * tray that still has a recent pending send returns without doing anything, which blocks a
     * second send from the same tray until the first is matched or ages out. The tray is then
     * updated (ad pills trimmed, or the tray hidden or dismissed), a new client message id is
     * recorded with the tap, and a SendMessageEvent with source and attribution metadata is
     * dispatched.
     */
    public static final void handleQuickReplySend(FbUserSession session, Clock timeSource, CapabilityRegistry registry,
            ComposerContext2 composer, ValueHolder pillType, ValueHolder trayDismissed, ValueHolder heldTray,
            ValueHolder adPills, ValueHolder adCacheHit, ValueHolder pendingSuggestions,
            ValueHolder populatedSuggestion, QuickReplySendEvent event, MessageSuggestions suggestions,
            String surfaceKey, Function1 isAdCached) {
        boolean valid = RuntimeHelpers.checkBoth(composer, event);
        Preconditions2.checkNotEmpty(surfaceKey);
        Preconditions2.checkStateNotNull(pillType);
        Preconditions2.checkHolder(trayDismissed);
        Preconditions2.checkValue(heldTray);
        Preconditions2.checkParameter(session);
        NullChecks.checkFive(adPills, adCacheHit, pendingSuggestions, populatedSuggestion, timeSource);
        ComposerThreadInfo threadInfo;
        String trayId;
        if (suggestions != null && (threadInfo = suggestions.threadInfo) != null) {
            trayId = threadInfo.trayId;
        } else {
            trayId = null;
        }
        // Time from the injected timeSource, the same source used when stamping entries in
        // handleSendMessage, so ages below are compared on one base.
        long now = timeSource.now();
        Map held = (Map) pendingSuggestions.value;
        Map pending = held == null ? MapHelpers.emptyMap() : held;
        // A LinkedHashMap keeps the surviving entries in their original order.
        AbstractMap recent = CollectionUtils2.newLinkedHashMap();
        Iterator iterator = JavaUtils.entryIterator(pending);
        while (iterator.hasNext()) {
            Map.Entry entry = JavaUtils.nextEntry(iterator);
            // Keeps entries less than 10000 apart on timeSource: with an entry stamped 5000, a now
            // of 14999 keeps it and 15000 drops it. The pruned map is only written back below when
            // the tray has an id.
            if (now - ((PendingSuggestion) entry.getValue()).timestamp < 10000L) {
                MapEntries.putEntry(recent, entry);
            }
        }
        // A recent pending send from the same tray returns before anything is published or
        // dispatched, so a double tap sends once.
        if (trayId != null) {
            Collection values = recent.values();
            if (values == null || !values.isEmpty()) {
                for (PendingSuggestion pendingSuggestion : (Collection<PendingSuggestion>) values) {
                    if (trayId.equals(pendingSuggestion.trayId)) {
                        return;
                    }
                }
            }
        }
        // Taken before any republishing below, so the emoji-pill check uses the tray as it was
        // when tapped.
        SuggestionType firstType = getFirstPillType(suggestions);
        QuickReplyTap tap = event.tap;
        int keepAdPills;
        // Ad handling applies only when caching is wired and there are ad pills in the holder or
        // the tray.
        if (isAdCached != null) {
            boolean hasAds = hasAdPills(suggestions, (List) adPills.value);
            keepAdPills = 1;
            if (!hasAds) {
                keepAdPills = 0;
            }
        } else {
            keepAdPills = 0;
        }
        // A null holder means no ad list has been kept yet, so the ad pills are read from the
        // current tray; a non-null holder wins even when it is an empty list.
        List currentAdPills = (List) adPills.value;
        if (currentAdPills == null) {
            SuggestionList suggestionList;
            List items;
            if (suggestions == null || (suggestionList = suggestions.suggestionList) == null
                    || (items = suggestionList.items) == null) {
                items = EmptyList.INSTANCE;
            }
            ArrayList filtered = JavaUtils.newArrayList();
            currentAdPills = filtered;
            for (Object item : items) {
                if (isAdMessage((QuickReplyTap) item)) {
                    filtered.add(item);
                }
            }
        }
        // Ad path. A tapped ad pill that has an ad URL, whose enabled flag differs from valid,
        // that appears among the current ad pills by id, and whose ad key is cached, removes only
        // that pill. Every other case, including a non-ad tap, drops all ad pills.
        if (keepAdPills != 0) {
            List remaining;
            resolved: {
                fallback: {
                    // Leaving the fallback block through break goes to the empty-list assignment,
                    // so any failed test here drops every ad pill.
                    if (tap != null && isAdMessage(tap)) {
                        AdInfo adInfo = tap.adInfo;
                        if (adInfo != null && adInfo.adUrl != null && adInfo.enabled != valid
                                && (!(currentAdPills instanceof Collection) || !currentAdPills.isEmpty())) {
                            Iterator pillIterator = currentAdPills.iterator();
                            long pillId;
                            long tappedId;
                            do {
                                if (!pillIterator.hasNext()) {
                                    break fallback;
                                }
                                pillId = ((QuickReplyTap) pillIterator.next()).id;
                                tappedId = tap.id;
                            } while (pillId != tappedId);
                            // The cache answer is asked once and kept in adCacheHit;
                            // handleNewSuggestions sets it back to null when the ad group id
                            // changes, so the next tap asks again.
                            Boolean cached = (Boolean) adCacheHit.value;
                            if (cached == null) {
                                cached = (Boolean) isAdCached.invoke(adInfo.adKey);
                                adCacheHit.value = cached;
                            }
                            if (cached) {
                                ArrayList kept = JavaUtils.newArrayList();
                                remaining = kept;
                                for (Object pill : currentAdPills) {
                                    // Pills are matched by id, so every pill sharing the tapped id
                                    // is removed. Example: ads [7, 8, 9] with a tap on 8 keeps [7,
                                    // 9].
                                    if (((QuickReplyTap) pill).id != tappedId) {
                                        kept.add(pill);
                                    }
                                }
                                break resolved;
                            }
                        }
                    }
                }
                remaining = EmptyList.INSTANCE;
            }
            // The kept list is stored before rebuilding, so a later handleNewSuggestions for the
            // same ad group reuses it in place of the incoming ad pills.
            adPills.value = remaining;
            replaceAdPills(registry, pillType, heldTray, suggestions, remaining);
        } else if (firstType != SuggestionType.EMOJI_PILL) {
            if (trayId == null) {
                if (hasQuickReplyPill(suggestions)) {
                    ValueHolder.setFlag(trayDismissed, valid);
                }
                showHeldOrEmpty(registry, heldTray, pillType);
            } else {
                // trayId is non-null here only when suggestions and its threadInfo are, so the
                // tray can be copied directly.
                publishWithHidePills(registry, suggestions, suggestions.suggestionList, valid);
            }
        }
        // One id is shared by the pending entry and the outgoing message, so
        // handleOptimisticMessageCreated can match the created message back to this tap.
        String clientMessageId = CommonHelpers.newClientMessageId();
        if (trayId != null) {
            PendingSuggestion populated = (PendingSuggestion) populatedSuggestion.value;
            // A populated suggestion from the same tray is dropped, since this send takes its
            // place.
            if (trayId.equals(populated != null ? populated.trayId : null)) {
                populatedSuggestion.value = null;
            }
            // Written on top of the pruned map, so old entries are discarded at the same time;
            // trays without an id get no record and the pruning is not saved.
            pendingSuggestions.value = MapHelpers.plus(recent,
                    KeyValuePair.of(clientMessageId, new PendingSuggestion(tap, trayId, now)));
        }
        // replyToId is cleared, so a quick reply is never sent as a reply to another message.
        MessageBuilder builder = new MessageBuilder(0);
        builder.text = event.text;
        builder.clientMessageId = clientMessageId;
        builder.replyToId = null;
        ComposerSourceKey sourceKey = ComposerSourceKey.INSTANCE;
        Integer sourceType = event.sourceType;
        String sourceName = event.sourceName;
        // Source type and name from the event travel with the message as composer-source metadata.
        builder.addMetadata(sourceKey, new ComposerSourceValue(sourceType, null, sourceName, null, null, null, false));
        if (tap != null) {
            // Attribution metadata is added only when the tapped pill carries an attribution id;
            // taps without a pill add none.
            String attributionId = tap.attributionId;
            if (attributionId != null) {
                AttributionKey attributionKey = AttributionKey.INSTANCE;
                AttributionValue attribution = new AttributionValue();
                attribution.value = attributionId;
                builder.addMetadata(attributionKey, attribution);
            }
        }
        ComposerEventDispatcher.dispatch(composer,
                SendMessageEvent.create(null, builder, surfaceKey, event.threadId, false));
    }

    /**
     * Marks the tray dismissed, shows the held or empty tray, then submits the social cue card
     * built from the tray's own threadInfo, not from the cue holders. Only cueCardState is cleared
     * afterwards; the five cue holders are left as they were.
     */
    public static final void handleSocialCueDismiss(FbUserSession session, ThreadKey key, CapabilityRegistry registry,
            ComposerContext2 composer, ValueHolder pillType, ValueHolder trayDismissed, ValueHolder heldTray,
            ValueHolder cueCardState, MessageSuggestions suggestions) {
        Preconditions2.checkReceiver(composer);
        Preconditions2.checkArgumentNotNull(key);
        MiscHelpers.requireFive(session, pillType, trayDismissed, heldTray, cueCardState);
        // Dismissed is set before showHeldOrEmpty, so a tray from handleNewSuggestions arriving
        // next is blocked by its trayDismissed check.
        ValueHolder.setFlag(trayDismissed, true);
        showHeldOrEmpty(registry, heldTray, pillType);
        if (suggestions != null) {
            ComposerThreadInfo threadInfo = suggestions.threadInfo;
            if (threadInfo != null) {
                String cueId = threadInfo.cueId;
                if (cueId != null) {
                    SocialCueCardPresenter presenter = SocialCueCardPresenter.INSTANCE;
                    String title = threadInfo.cueTitle;
                    String titleText = title == null ? "" : title;
                    String subtitle = threadInfo.cueSubtitle;
                    String subtitleText = subtitle == null ? "" : subtitle;
                    // The label text comes from a string resource by id, the same one
                    // handleSendMessage uses.
                    String label = composer.context.getString(2132039834);
                    String cardId = threadInfo.cueCardId;
                    String logId = threadInfo.cueLogId;
                    presenter.submitCard(session, key, (SocialCueCardState) cueCardState.value, titleText,
                            subtitleText, label, cueId, cardId, logId);
                }
            }
        }
        cueCardState.value = null;
    }

    /**
     * Sends a smart-reply draft. Empty text does nothing. SmartReplyLogger.isSendAllowed decides
     * given the draft id, a new client id and undoAction; when allowed, send and send_now actions
     * are logged, the message is dispatched, the draft id joins sentDraftIds, the tray is
     * republished with claimedDraftId set, and undoAction is posted to run 15000 ms later on the
     * handler from JavaUtils.mainHandler().
     */
    public static final void handleSmartReplyDraftSend(FbUserSession session, ThreadKey key,
            CapabilityRegistry registry, ComposerContext2 composer, ValueHolder sentDraftIds,
            QuickReplySmartReplyDraftSendEvent event, MessageSuggestions suggestions, String surfaceKey) {
        Preconditions2.checkParameterAt(composer, 0);
        Preconditions2.checkEvent(event);
        CommonHelpers.checkAll(session, key, surfaceKey);
        Preconditions2.checkStateNotNull(sentDraftIds);
        // Text is converted once and checked for length, so a null or empty draft never reaches
        // the logger or the dispatcher.
        String text = CommonHelpers.toText(event.text);
        if (text.length() != 0) {
            String clientMessageId = CommonHelpers.newClientMessageId();
            // The composer is held through a WeakReference, so the delayed action does not keep a
            // closed composer reachable.
            DeferredAction undoAction = DeferredAction.create(CoroutineUtils.weakRef(composer), event, 58);
            SmartReplyController controller = (SmartReplyController) ContextServiceLocator.get(session, 115885);
            Context context = composer.context;
            String draftId = event.draftId;
            Preconditions2.checkArgument(draftId);
            FbUserSession userSession = controller.userSession;
            Preconditions2.checkEvent(userSession);
            if (SmartReplyLogger.isSendAllowed(context, userSession, draftId, clientMessageId, undoAction)) {
                SmartReplyLogger.logAction(userSession, key, IntegerEnums.DEFAULT, draftId, "send");
                SmartReplyLogger.logAction(userSession, key, IntegerEnums.IMMEDIATE, draftId, "send_now");
                MessageBuilder builder = new MessageBuilder(0);
                builder.text = text;
                builder.clientMessageId = clientMessageId;
                ComposerEventDispatcher.dispatch(composer, SendMessageEvent.createSimple(builder, surfaceKey));
                java.util.Set sent = (java.util.Set) sentDraftIds.value;
                // handleNewSuggestions ignores any incoming tray whose trailing draft id is in
                // this set, so a sent draft does not come back.
                sentDraftIds.value = SetHelpers.plus(draftId, sent == null ? EmptySet.INSTANCE : sent);
                if (suggestions != null) {
                    SuggestionList suggestionList = suggestions.suggestionList;
                    String participantName = suggestions.participantName;
                    boolean pinned = suggestions.pinned;
                    CharSequence title = suggestions.title;
                    IconType iconType = suggestions.iconType;
                    Integer count = suggestions.count;
                    IconSize iconSize = suggestions.iconSize;
                    boolean hidePills = suggestions.hidePills;
                    ComposerThreadInfo threadInfo = suggestions.threadInfo;
                    boolean collapsed = suggestions.collapsed;
                    boolean persistent = suggestions.persistent;
                    Long sequenceId = suggestions.sequenceId;
                    boolean restorable = suggestions.restorable;
                    Long expiryTimeMs = suggestions.expiryTimeMs;
                    // claimedDraftId is set to this draft while every other field is kept;
                    // handleDraftClaimFinished clears it when the matching event arrives, and
                    // while it is set handleNewSuggestions does not count a changed draft id.
                    registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title,
                            count, sequenceId, expiryTimeMs, participantName, draftId, pinned, hidePills, collapsed,
                            persistent, restorable));
                }
                JavaUtils.mainHandler().postDelayed(new DeferredActionRunnable(undoAction), 15000L);
            }
        }
    }

    /**
     * Acts only for the BIC_OPT_IN option. When the BIC_NUX_SEEN preference is true the send
     * action runs at once. Otherwise a bottom sheet is opened from the nearest FragmentActivity
     * with page and user ids and two callbacks, one built on the send action and one on the
     * preferences. With no activity host an error report is created and sent when the reporter
     * returns one, and the send action does not run.
     */
    public static final void handleConfirmBeforeSend(FbUserSession session, ThreadKey key, ComposerContext2 composer,
            QuickReplyConfirmBeforeSendEvent event) {
        ParameterChecks.checkFour(composer, event, session, key);
        SmartReplyController controller = (SmartReplyController) ContextServiceLocator.get(session, 115885);
        Context context = composer.context;
        SuggestionType option = event.option;
        // The action is created before the option check but runs only on the paths shown below;
        // for other options it is discarded.
        DeferredAction sendAction = DeferredAction.create(composer, event, 57);
        Preconditions2.checkEvent(option);
        if (option == SuggestionType.BIC_OPT_IN) {
            FbSharedPreferences preferences = RuntimeHelpers.getSharedPreferences();
            Preconditions2.checkParameterAt(preferences, 0);
            if (!!preferences.getBoolean(PrefKeys.BIC_NUX_SEEN, false)) {
                sendAction.invoke();
            } else {
                FragmentActivity activity = ComposerHelpers.findFragmentActivity(context);
                if (activity != null) {
                    BicNuxInitializer.initialize(context);
                    GarvoriaParamBuilder paramBuilder = new GarvoriaParamBuilder("com.garvoria.www.ctx.gbg.bic_nux");
                    // page_id is the thread id string of the key and user_id comes from the
                    // controller's session, cast to FbUserSessionImpl.
                    paramBuilder.putParam("page_id", RuntimeHelpers.threadIdString(key));
                    FbUserSession userSession = controller.userSession;
                    paramBuilder.putParam("user_id", ((FbUserSessionImpl) userSession).userId);
                    GarvoriaCallbacks choiceCallback = GarvoriaCallbacks.create(sendAction, 26);
                    paramBuilder.putCallback(new GarvoriaCallbackWrapper(choiceCallback), "on_nux_choice_callback");
                    GarvoriaCallbacks seenCallback = GarvoriaCallbacks.create(preferences, 27);
                    paramBuilder.putCallback(new GarvoriaCallbackWrapper(seenCallback), "on_nux_seen_callback");
                    GarvoriaScreenParams params = paramBuilder.build();
                    // Initialisation is ensured right before the sheet is shown, after the
                    // parameters are complete.
                    GarvoriaHelpers.ensureInitialized();
                    FragmentManagerWrapper fragmentManager = Factories.fragmentManagerOf(activity);
                    MSGBloksBottomSheetBehavior behavior = new MSGBloksBottomSheetBehavior(true, true, true);
                    Preconditions2.checkParameterAt(userSession, 0);
                    GarvoriaBottomSheetLauncher.show(context, userSession, behavior, null,
                            new FragmentManagerHost(fragmentManager), params, 90);
                    return;
                }
                ErrorReporter2 report = ErrorReporter.get().createReport("cmim_consent_sheet_no_activity_host",
                        914361815);
                if (report != null) {
                    report.report();
                    return;
                }
            }
        }
    }

    /**
     * A menu item with neither uri nor action goes to SmartReplyController.openMenuItem. Otherwise
     * a known action (prompt, best_practices, poll, theme, insights) is logged as a pill click and
     * handled, returning at once; an unknown or null action falls through to launching the uri
     * when one is present, and does nothing when it is not.
     */
    public static final void handleMenuSelected(FbUserSession session, ThreadKey key, ComposerContext2 composer,
            QuickReplyMenuSelectedEvent event) {
        ParameterChecks.checkFour(composer, event, session, key);
        String uri = event.uri;
        if (uri == null && event.action == null) {
            ((SmartReplyController) ContextServiceLocator.get(session, 115885)).openMenuItem(composer.context, key,
                    event.item);
        } else {
            ChannelPillsClickHandler clickHandler = (ChannelPillsClickHandler) ContextServiceLocator.get(session, 65695);
            String action = event.action;
            String sourceName = event.sourceName;
            if (action != null) {
                Object composerEvent;
                // String switch: the case labels must match the action text exactly, including
                // case, and anything else reaches the default and the uri path.
                switch (action) {
                    case "prompt":
                        ChannelLogger.INSTANCE.logPillClick(clickHandler.userSession, LoggingHelpers.threadFbId(key),
                                "prompt");
                        composerEvent = ActivatePromptCreationEvent.INSTANCE_MORE_DRAWER;
                        ComposerEventDispatcher.dispatch(composer, (ComposerEvent) composerEvent);
                        return;
                    case "best_practices":
                        {
                            ChannelLogger logger = ChannelLogger.INSTANCE;
                            FbUserSession userSession = clickHandler.userSession;
                            logger.logPillClick(userSession, LoggingHelpers.threadFbId(key), "best_practices");
                            InjectorGuard.ensure(115832);
                            // The sheet gets a callback bound to the composer and is opened for
                            // this thread key.
                            BestPracticesSheet.create(composer.context, userSession, new ComposerCallback(composer, 0))
                                    .open(key, 1028, true);
                            return;
                        }
                    case "poll":
                        ChannelLogger.INSTANCE.logPillClick(clickHandler.userSession, LoggingHelpers.threadFbId(key),
                                "poll");
                        composerEvent = new ActivatePollCreation(null, null, null);
                        ComposerEventDispatcher.dispatch(composer, (ComposerEvent) composerEvent);
                        return;
                    case "theme":
                        {
                            ChannelLogger.INSTANCE.logPillClick(clickHandler.userSession,
                                    LoggingHelpers.threadFbId(key), "theme");
                            Integer entryPoint = IntegerEnums.IMMEDIATE;
                            composerEvent = new OpenThemeCustomizationEvent(entryPoint);
                            ComposerEventDispatcher.dispatch(composer, (ComposerEvent) composerEvent);
                            return;
                        }
                    case "insights":
                        {
                            ChannelLogger logger = ChannelLogger.INSTANCE;
                            FbUserSession userSession = clickHandler.userSession;
                            // The thread's firstUserId serves as the page id, both for logging and
                            // for the insights URI built by appending it to INSIGHTS_PREFIX.
                            long pageId = key.firstUserId;
                            logger.logPillClick(userSession, pageId, "insights");
                            String insightsUri = StringConcat.concatLong(ChannelUris.INSIGHTS_PREFIX, pageId);
                            LruCache cache = UriParser.CACHE;
                            Intent intent = IntentHelpers.viewIntent(Uri.parse(insightsUri));
                            LinkLauncher launcher = ComposerHelpers.getLinkLauncher(userSession);
                            Context context = composer.context;
                            LaunchTarget target = LaunchTarget.fromIntent(intent);
                            DeepLinkLauncherSource source = DeepLinkLauncherSource.CHANNEL_INSIGHTS;
                            LaunchOptionsBuilder options = new LaunchOptionsBuilder();
                            // Each launch names its caller, so the insights launch and the uri
                            // launch below are told apart.
                            options.caller = "MsgrChannelsPillsClickHandler#onClick:1";
                            Integer policyId = 431;
                            LaunchPolicy launchPolicy = new LaunchPolicy(policyId);
                            DefaultLaunchPolicy defaultPolicy = DefaultLaunchPolicy.INSTANCE;
                            options.policy = new CompositeLaunchPolicy(launchPolicy, defaultPolicy);
                            options.mode = IntegerEnums.DEFAULT;
                            launcher.launch(context, options.build(), source, target);
                            return;
                        }
                    default:
                        break;
                }
            }
            if (uri != null) {
                Object match = null;
                DeepLinkLauncherSource source;
                // The launcher source is matched by sourceName against
                // DeepLinkLauncherSource.ENTRIES; a null or unknown name falls back to UNKNOWN.
                if (sourceName != null) {
                    Iterator iterator = DeepLinkLauncherSource.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (sourceName.equals(((DeepLinkLauncherSource) candidate).sourceName)) {
                            match = candidate;
                            break;
                        }
                    }
                    source = (DeepLinkLauncherSource) match;
                    if (source == null) {
                        source = DeepLinkLauncherSource.UNKNOWN;
                    }
                } else {
                    source = DeepLinkLauncherSource.UNKNOWN;
                }
                FbUserSession userSession = clickHandler.userSession;
                Long threadFbId = LoggingHelpers.threadFbId(key);
                Preconditions2.checkParameterAt(userSession, 0);
                // The raw uri string is logged before parsing, so even a uri that parses oddly is
                // recorded.
                ChannelLogger.logEvent(userSession, threadFbId, MiscHelpers.hashMapOfPair("uri", uri), 358, 181, 3);
                Uri parsedUri = CommonHelpers.parseUri(uri);
                LinkLauncher launcher = ComposerHelpers.getLinkLauncher(userSession);
                Context context = composer.context;
                LaunchTarget target = LaunchTarget.fromUri(parsedUri);
                LaunchOptionsBuilder options = new LaunchOptionsBuilder();
                options.caller = "MsgrChannelsPillsClickHandler#onClick:2";
                Integer policyId = 431;
                LaunchPolicy launchPolicy = new LaunchPolicy(policyId);
                // The second policy depends on the target: a matching scheme and a host in the
                // checked host set get the default policy, any other URI gets LaunchPolicy(null).
                // Both are combined with the same first policy as the insights launch.
                NavigationPolicy navigationPolicy = (NavigationPolicy) ("fb".equals(parsedUri.getScheme())
                        && CollectionUtils.contains(ChannelUris.FACEBOOK_HOSTS, parsedUri.getHost())
                                ? DefaultLaunchPolicy.INSTANCE
                                : new LaunchPolicy(null));
                options.policy = new CompositeLaunchPolicy(launchPolicy, navigationPolicy);
                options.mode = IntegerEnums.DEFAULT;
                launcher.launch(context, options.build(), source, target);
                return;
            }
        }
    }

    /**
     * Logs a menu action for the draft and opens the draft menu screen in a sheet with the
     * dismissible value false. Screen parameters are the draft id and an on_dismissed callback,
     * and that callback reaches the composer only through a weak reference.
     */
    public static final void handleSmartReplyDraftMenu(FbUserSession session, ThreadKey key, ComposerContext2 composer,
            QuickReplySmartReplyDraftMenuEvent event) {
        ParameterChecks.checkFour(composer, event, session, key);
        WeakReference composerRef = CoroutineUtils.weakRef(composer);
        SmartReplyController controller = (SmartReplyController) ContextServiceLocator.get(session, 115885);
        Context context = composer.context;
        String draftId = event.draftId;
        WeakCallbacks dismissCallback = WeakCallbacks.create(composerRef, 86);
        Preconditions2.checkParameterAt(draftId, 2);
        FbUserSession userSession = controller.userSession;
        Preconditions2.checkParameterAt(userSession, 0);
        SmartReplyLogger.logAction(userSession, key, IntegerEnums.DEFAULT, draftId, "menu");
        DismissCallbackAdapter adapter = new DismissCallbackAdapter(dismissCallback, 4);
        KeyValuePair dismissEntry = KeyValuePair.of("on_dismissed", new GarvoriaCallbackWrapper(adapter));
        Map params = MiscHelpers.mapOfPairs(GarvoriaStrings.get(67), draftId, dismissEntry);
        LinkedHashMap screenParams = CollectionUtils2.newLinkedHashMap();
        Boolean enabled = true;
        // A negative count from copyInto raises the exception from CommonHelpers.overflowException
        // instead of opening a partial screen.
        if (MapHelpers.copyInto(screenParams, params) < 0) {
            throw CommonHelpers.overflowException();
        }
        // Each parameter is also run through GarvoriaValueConverter into a second map; the request
        // carries both the raw parameters, as an immutable copy, and the converted ones.
        LinkedHashMap convertedParams = CollectionUtils2.newLinkedHashMap();
        Iterator iterator = JavaUtils.iteratorOf(screenParams);
        while (iterator.hasNext()) {
            Map.Entry entry = JavaUtils.nextEntry(iterator);
            GarvoriaHelpers.putConverted(entry.getKey(), convertedParams, entry, GarvoriaValueConverter.INSTANCE);
        }
        Map immutableParams = MapHelpers.linkedMapOf(screenParams);
        GarvoriaScreenRequest request = new GarvoriaScreenRequest(enabled, null,
                "com.garvoria.www.marketplace.smartreply.draft_menu.sq", null, null, immutableParams, convertedParams,
                719983200, 0L, true);
        // A fresh host is created for each call rather than reused.
        GarvoriaHost host = GarvoriaHostFactory.INSTANCE.create(context, null, true);
        GarvoriaSheetConfig sheetConfig = new GarvoriaSheetConfig(null, null, true, false);
        Boolean dismissible = false;
        GarvoriaHelpers.showScreen(context, request,
                new GarvoriaPresentation(sheetConfig, dismissible, null, null, null, null, null), host, 1);
    }

    /**
     * Puts a draft into the composer for editing. It logs an edit action and stores the draft id
     * and text in SmartReplyDraftStore.DRAFTS under the thread key's string form, replacing any
     * earlier entry for that thread, then replaces the composer text, focuses it and clears the
     * pills, in that order.
     */
    public static final void handleSmartReplyDraftSelected(FbUserSession session, ThreadKey key,
            ComposerContext2 composer, QuickReplySmartReplyDraftSelectedEvent event) {
        ParameterChecks.checkFour(composer, event, session, key);
        SmartReplyController controller = (SmartReplyController) ContextServiceLocator.get(session, 115885);
        String draftId = event.draftId;
        String text = event.text;
        Preconditions2.checkArgument(draftId);
        Preconditions2.checkArgumentNotNull(text);
        FbUserSession userSession = controller.userSession;
        Preconditions2.checkReceiver(userSession);
        SmartReplyLogger.logAction(userSession, key, IntegerEnums.DEFAULT, draftId, "edit");
        AbstractMap drafts = SmartReplyDraftStore.DRAFTS;
        String threadKeyString = key.toString();
        SmartReplyDraft draft = new SmartReplyDraft();
        draft.draftId = draftId;
        draft.text = text;
        drafts.put(threadKeyString, draft);
        // The text is replaced before focusing, so focus lands on the composer once it holds the
        // draft.
        ComposerEventDispatcher.dispatch(composer, ReplaceTextEvent.create(text, null, null));
        ComposerEventDispatcher.dispatch(composer, FocusTextEvent.INSTANCE);
        ComposerEventDispatcher.dispatch(composer, new QuickReplyClearPillsEvent(0));
    }

    /**
     * Threads for which isMarketplace is true and a callback is given report each pill's text and
     * index; threads for which isAiBot is true log one sampled analytics event describing the
     * whole list; other threads log nothing. The QPL marker at the end is recorded on every path.
     */
    public static final void logImpression(FbUserSession session, ThreadKey key,
            QuickReplyImpressionLoggingEvent event, PillEventCallback callback) {
        CommonHelpers.requireAll(event, session, key);
        if (key.isMarketplace() && callback != null) {
            for (QuickReplyTap tap : (List<QuickReplyTap>) event.taps) {
                callback.invoke(tap.text, tap.index);
            }
        } else if (key.isAiBot()) {
            InjectorGuard.ensure(83868);
            List taps = event.taps;
            boolean isFollowUp = event.isFollowUp;
            boolean isStarter = event.isStarter;
            AnalyticsEvent2 loggingEvent = AnalyticsLoggerProvider.get(session).createEvent("ls_bot_composer_quick_reply_displayed");
            // Unsampled events skip building the structs entirely, so nothing in the block runs
            // for them.
            if (loggingEvent.isSampled()) {
                LogStruct page = new BotPageStruct(0);
                page.putString("id", IntentHelpers.pageIdString(key));
                loggingEvent.putStruct(page, "page");
                LogStruct display = new QuickReplyListStruct(0);
                // item_ids lists each pill's id as a string, in pill order.
                ArrayList itemIds = CollectionFactory.sizedFor(taps);
                for (QuickReplyTap tap : (List<QuickReplyTap>) taps) {
                    itemIds.add(String.valueOf(tap.id));
                }
                display.putList("item_ids", itemIds);
                display.putNumber("num_items", TextHelpers.boxed(taps.size()));
                // isStarter takes priority: 70 when starter, otherwise 59 for a follow-up and 58
                // for anything else; logTap makes the same choice.
                int displayType;
                if (isStarter) {
                    displayType = 70;
                } else {
                    displayType = 58;
                    if (isFollowUp) {
                        displayType = 59;
                    }
                }
                LoggingHelpers.putDisplayType(display, "type", displayType);
                QuickReplyTap firstTap = (QuickReplyTap) CollectionUtils.firstOrNull(taps);
                // prev_bot_response_id comes from the first pill only, and is null when the list
                // is empty.
                display.putString("prev_bot_response_id", firstTap != null ? firstTap.prevBotResponseId : null);
                // Pills without a promptId are skipped, so prompt_ids can be shorter than item_ids
                // and its positions need not line up.
                ArrayList promptIds = JavaUtils.newArrayList();
                for (QuickReplyTap tap : (List<QuickReplyTap>) taps) {
                    String promptId = tap.promptId;
                    if (promptId != null) {
                        promptIds.add(promptId);
                    }
                }
                display.putList("prompt_ids", promptIds);
                loggingEvent.putStruct(display, LoggingStrings.get(71));
                LogStruct thread = new BotThreadStruct(0);
                thread.putEnum(ThreadType.AI_BOT, "type");
                thread.putNumber("id", LoggingHelpers.threadNumber(key));
                loggingEvent.putStruct(thread, "thread");
                loggingEvent.log();
            }
        }
        QplMarkers.mark("icebreaker_impression", 283775198);
    }

    /**
     * Logs the action string when the interaction event is enabled and the thread has a surface
     * name; a null surface logs nothing. Secure threads log on SecureThreadExecutor.runForThread
     * keyed by the thread's cryptoId instead of inline.
     */
    public static final void logInteraction(FbUserSession session, ThreadKey key, QuickReplyLoggingEvent event) {
        CommonHelpers.requireAll(event, session, key);
        String action = event.action;
        InteractionEvent interaction = LoggingHelpers.interactionEvent(session);
        if (LoggingEvent.isEnabled(interaction)) {
            String surface = InteractionSurfaces.nameFor(key);
            if (surface != null) {
                HashMap extras = MiscHelpers.hashMapOfPair("action", action);
                // Plain threads fill the event and log it here and return; only secure threads
                // reach the executor below.
                if (!key.isSecureThread()) {
                    MiscHelpers.setEventContext(interaction, key, "quick_replies_interactions", surface);
                    interaction.putFlag("is_cutover", null);
                    ComposerHelpers.putThread(interaction, key);
                    interaction.putString("entry_point", null);
                    interaction.putExtras(extras);
                    interaction.log();
                    return;
                }
                SecureThreadExecutor executor = (SecureThreadExecutor) ContextServiceLocator.get(session, 148351);
                long secureThreadId = key.cryptoId;
                executor.runForThread(new InteractionLogRunnable(interaction, key, extras, surface, 0),
                        secureThreadId);
            }
        }
    }

    /**
     * Same split as logImpression for a single tapped pill. Unlike logImpression, the QPL marker
     * is recorded only on the isAiBot path.
     */
    public static final void logTap(FbUserSession session, ThreadKey key, QuickReplyTapLoggingEvent event,
            PillEventCallback callback) {
        CommonHelpers.requireAll(event, session, key);
        if (key.isMarketplace() && callback != null) {
            QuickReplyTap tap = event.tap;
            callback.invoke(tap.text, tap.index);
        } else if (key.isAiBot()) {
            InjectorGuard.ensure(83868);
            QuickReplyTap tap = event.tap;
            boolean isFollowUp = event.isFollowUp;
            boolean isStarter = event.isStarter;
            AnalyticsEvent2 loggingEvent = AnalyticsLoggerProvider.get(session).createEvent("ls_bot_composer_quick_reply_tapped");
            if (loggingEvent.isSampled()) {
                LogStruct page = new TapPageStruct(0);
                page.putString("id", IntentHelpers.pageIdString(key));
                loggingEvent.putStruct(page, "page");
                LogStruct quickReply = new QuickReplyStruct(0);
                // The quick_reply id is the pill's index, not its id.
                quickReply.putString("id", String.valueOf(tap.index));
                LoggingHelpers.putDisplayType(quickReply, "type", 38);
                String promptId = tap.promptId;
                // prompt_id falls back to the pill's id as a string when the pill has no promptId.
                quickReply.putString("prompt_id", promptId == null ? String.valueOf(tap.id) : promptId);
                quickReply.putString("prev_bot_response_id", tap.prevBotResponseId);
                loggingEvent.putStruct(quickReply, "quick_reply");
                TapDisplayStruct display = new TapDisplayStruct(0);
                int displayType;
                if (isStarter) {
                    displayType = 70;
                } else {
                    displayType = 58;
                    if (isFollowUp) {
                        displayType = 59;
                    }
                }
                LoggingHelpers.putDisplayType(display, "type", displayType);
                loggingEvent.putStruct(display, "display");
                LogStruct thread = new TapThreadStruct(0);
                thread.putEnum(ThreadType.AI_BOT, "type");
                thread.putNumber("id", LoggingHelpers.threadNumber(key));
                loggingEvent.putStruct(thread, "thread");
                loggingEvent.log();
            }
            QplMarkers.mark("icebreaker_clicked", 283775198);
            return;
        }
    }

    /**
     * Decides whether an incoming SuggestionList replaces the shown tray, is held back, or is
     * ignored. Sent drafts are dropped, kept ad pills replace incoming ad pills, stale sequences
     * and trays already shown are skipped, an empty list clears the tray for some current types,
     * and a non-empty list is published unless dismissed, pinned or held back by typing state. An
     * incoming emoji-pill tray that would replace a non-emoji tray is held in heldTray instead,
     * and only when the current tray is restorable.
     */
    public static final void handleNewSuggestions(ThreadKey key, CapabilityRegistry registry, ValueHolder pillType,
            ValueHolder trayDismissed, ValueHolder heldTray, ValueHolder cueId, ValueHolder cueLogId,
            ValueHolder cueTitle, ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder cueCardState,
            ValueHolder lastSequence, ValueHolder adPills, ValueHolder adGroupId, ValueHolder adCacheHit,
            ValueHolder shownTrayIds, ValueHolder lastReportedTrayId, ValueHolder sentDraftIds,
            MessageSuggestions current, SuggestionList incoming, ActivePresence presence, long currentTimeMs,
            boolean isTyping, boolean hasDraft, boolean checkExpiry, boolean typingAllowed,
            boolean showPresencePills, boolean ignoreStale) {
        Preconditions2.checkParameter(key);
        NullChecks.checkFive(pillType, trayDismissed, heldTray, cueId, cueLogId);
        MiscHelpers.requirePair(cueTitle, cueCardId);
        Preconditions2.checkParameterAt(cueSubtitle, 19);
        Preconditions2.checkParameterAt(cueCardState, 20);
        Preconditions2.checkParameterAt(lastSequence, 21);
        Preconditions2.checkParameterAt(adPills, 22);
        Preconditions2.checkParameterAt(adGroupId, 23);
        Preconditions2.checkParameterAt(adCacheHit, 24);
        Preconditions2.checkParameterAt(shownTrayIds, 25);
        Preconditions2.checkParameterAt(lastReportedTrayId, 26);
        Preconditions2.checkParameterAt(sentDraftIds, 27);
        Iterable sent = (Iterable) sentDraftIds.value;
        Iterable sentIds = sent == null ? EmptySet.INSTANCE : sent;
        SuggestionList trayList = incoming;
        // A tray whose trailing draft id is in sentDraftIds is ignored as a whole, so a draft sent
        // through handleSmartReplyDraftSend does not reappear.
        if (!CollectionUtils.contains(sentIds, getSmartReplyDraftId(incoming))) {
            ImmutableList participants;
            PresenceParticipant participant;
            String participantName;
            // The participant name is the first presence participant's name, or null when presence
            // or its list is missing or empty.
            if (presence != null && (participants = presence.participants) != null
                    && (participant = (PresenceParticipant) CollectionUtils.firstOrNull(participants)) != null) {
                participantName = participant.name;
            } else {
                participantName = null;
            }
            List items = incoming.items;
            Iterator iterator = items.iterator();
            Object found;
            // Finds the first ad pill; only its adGroupId is used to detect a change of ad group.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!isAdMessage((QuickReplyTap) found));
            QuickReplyTap adTap = (QuickReplyTap) found;
            if (adTap != null) {
                String groupId = adTap.adGroupId;
                // A new ad group resets adPills and adCacheHit to null, so its ads are shown as
                // they arrive and the next ad tap asks isAdCached again.
                if (groupId != null && !groupId.equals(adGroupId.value)) {
                    adGroupId.value = groupId;
                    adPills.value = null;
                    adCacheHit.value = null;
                }
            }
            Collection keptAdPills = (Collection) adPills.value;
            // Kept ad pills, even an empty list after a removal, replace the incoming ad pills and
            // go after the non-ad pills. Example: incoming [A, ad1, B] with kept [ad2] becomes [A,
            // B, ad2]; with a kept empty list it becomes [A, B].
            if (keptAdPills != null) {
                AbstractCollection nonAdPills = JavaUtils.newArrayList();
                for (Object item : items) {
                    if (!isAdMessage((QuickReplyTap) item)) {
                        nonAdPills.add(item);
                    }
                }
                ArrayList merged = ListUtils.plus(nonAdPills, keptAdPills);
                CharSequence title = incoming.title;
                SuggestionType type = incoming.type;
                long sequence = incoming.sequence;
                IconType iconType = incoming.iconType;
                Integer count = incoming.count;
                IconSize iconSize = incoming.iconSize;
                ComposerThreadInfo threadInfo = incoming.threadInfo;
                trayList = new SuggestionList(iconType, iconSize, threadInfo, type, title, count, merged, sequence);
            }
            // With nothing stored, the last sequence counts as 0.
            Number last = (Number) lastSequence.value;
            long lastSequenceValue;
            if (last != null) {
                lastSequenceValue = last.longValue();
            } else {
                lastSequenceValue = 0L;
            }
            // With ignoreStale, a non-zero sequence below the last one is dropped; an equal
            // sequence or 0 passes. Example: last 7, incoming 5 returns, incoming 7 or 0
            // continues.
            if (ignoreStale) {
                long sequence = incoming.sequence;
                if (sequence != 0L && sequence < lastSequenceValue) {
                    return;
                }
            }
            ComposerThreadInfo threadInfo = incoming.threadInfo;
            String trayId;
            if (threadInfo != null) {
                trayId = threadInfo.trayId;
                // A trayId already in shownTrayIds is not shown again when the incoming list has
                // pills; empty incoming lists still pass so they can clear the tray.
                if (trayId != null && !items.isEmpty()) {
                    java.util.Set shown = (java.util.Set) shownTrayIds.value;
                    if ((shown == null ? EmptySet.INSTANCE : shown).contains(trayId)) {
                        return;
                    }
                }
            } else {
                trayId = null;
            }
            CharSequence title = incoming.title;
            IconType iconType = incoming.iconType;
            Integer count = incoming.count;
            IconSize iconSize = incoming.iconSize;
            // New trays start with no sequence id, no expiry and every flag false, so they are
            // unpinned, visible and not restorable.
            MessageSuggestions candidate = new MessageSuggestions(iconType, iconSize, trayList, threadInfo, title,
                    count, null, null, participantName, null, false, false, false, false, false);
            List trayItems = trayList.items;
            QuickReplyTap firstTap = (QuickReplyTap) CollectionUtils.firstOrNull(trayItems);
            // The incoming type is read from the merged list, so kept ad pills can change it when
            // the non-ad list is empty.
            SuggestionType incomingType = firstTap != null ? firstTap.type : null;
            SuggestionType currentType = getFirstPillType(current);
            int draftChanged;
            // draftChanged is 1 only when the current tray shows its pills, has no claimed draft,
            // ends in a draft, and the incoming tray ends in a different draft or none.
            draftCheck: {
                SuggestionList currentList;
                if (current != null) {
                    if (current.hidePills || current.claimedDraftId != null) {
                        draftChanged = 0;
                        break draftCheck;
                    }
                    currentList = current.suggestionList;
                } else {
                    currentList = null;
                }
                String currentDraftId = getSmartReplyDraftId(currentList);
                if (currentDraftId != null) {
                    boolean same = currentDraftId.equals(getSmartReplyDraftId(trayList));
                    draftChanged = 1;
                    if (same) {
                        draftChanged = 0;
                    }
                } else {
                    draftChanged = 0;
                }
            }
            SuggestionType emojiPill = SuggestionType.EMOJI_PILL;
            // The gate: anything but an emoji tray passes; an emoji tray passes only over an
            // empty, typeless or emoji tray, or when draftChanged. A blocked emoji tray goes to
            // the restorable check at the end.
            if (incomingType != emojiPill || currentType == null || currentType == emojiPill || draftChanged != 0) {
                MessageSuggestions next;
                // Empty incoming tray. When the first pill type is unknown, the current list's own
                // type is used. For the five listed types, a current tray with a trayId, or
                // draftChanged, the tray is cleared unless pinned; for any other type the empty
                // list is ignored. When the current tray is null and its type is one of the listed
                // ones, the tray is cleared at once.
                if (trayItems.isEmpty()) {
                    if (currentType == null) {
                        if (current != null) {
                            SuggestionList currentList = current.suggestionList;
                            if (currentList != null) {
                                currentType = currentList.type;
                            } else {
                                currentType = null;
                            }
                        } else {
                            currentType = null;
                        }
                    }
                    clearTray: {
                        markShown: {
                            if (currentType != SuggestionType.PERSISTENT_MENU_PHONE_NUMBER_UPSELL
                                    && currentType != SuggestionType.PERSISTENT_MENU_CALL
                                    && currentType != SuggestionType.SOCIAL_INBOX_CUE
                                    && currentType != SuggestionType.SOCIAL_INBOX_CUE_HEADER
                                    && currentType != SuggestionType.PRESENCE_IN_THREADVIEW_FOOTER) {
                                if (current != null) {
                                    ComposerThreadInfo currentInfo = current.threadInfo;
                                    if (currentInfo != null && currentInfo.trayId != null) {
                                        break markShown;
                                    }
                                }
                                if (draftChanged == 0) {
                                    return;
                                }
                            }
                            if (current == null) {
                                break clearTray;
                            }
                        }
                        if (current.pinned) {
                            return;
                        }
                        // A cleared tray's id joins shownTrayIds, so the same tray is not shown
                        // again by a later incoming list.
                        ComposerThreadInfo currentInfo = current.threadInfo;
                        if (currentInfo != null) {
                            String currentTrayId = currentInfo.trayId;
                            if (currentTrayId != null) {
                                java.util.Set shown = (java.util.Set) shownTrayIds.value;
                                shownTrayIds.value = SetHelpers.plus(currentTrayId,
                                        shown == null ? EmptySet.INSTANCE : shown);
                            }
                        }
                    }
                    pillType.value = null;
                    long sequence = incoming.sequence;
                    // lastSequence only moves forward: with last 7 an incoming 5 leaves it at 7,
                    // and 9 raises it to 9.
                    if (sequence > lastSequenceValue) {
                        lastSequence.value = sequence;
                    }
                    // An all-empty tray, with pillType already cleared above, so both stay in
                    // step.
                    next = new MessageSuggestions(null, null, null, null, null, null, null, null, null, null, false,
                            false, false, false, false);
                    registry.publish(next);
                    return;
                }
                // A business thread with new pills is undismissed here, so the dismissed check
                // below lets the tray through.
                if (key.isBusinessThread() && !trayItems.isEmpty()) {
                    ValueHolder.setFlag(trayDismissed, false);
                }
                // Suppression depends on the lead pill's enum ordinal, so reordering
                // SuggestionType constants changes which trays are held back. Ordinal 2 is
                // suppressed while typing unless typingAllowed. Ordinal 3 is suppressed while
                // typing or with a draft, unless checkExpiry is set and the comparison flag is
                // false. Every other type is never suppressed.
                QuickReplyTap leadTap = (QuickReplyTap) CollectionUtils.firstOrNull(trayItems);
                int suppress;
                if (leadTap != null) {
                    SuggestionType leadType = leadTap.type;
                    if (leadType != null) {
                        int ordinal = leadType.ordinal();
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                suppress = 0;
                            } else {
                                QuickReplyTap timedTap = (QuickReplyTap) CollectionUtils.firstOrNull(trayItems);
                                Number timestamp;
                                long timestampMs;
                                if (timedTap != null && (timestamp = timedTap.timestampMs) != null) {
                                    timestampMs = timestamp.longValue();
                                } else {
                                    timestampMs = 0L;
                                }
                                // Passes -1, 0 or 1 as currentTimeMs is below, equal to or above
                                // the lead pill's timestampMs, which counts as 0 when absent.
                                boolean timestampFlag = RuntimeHelpers.comparisonFlag(currentTimeMs < timestampMs ? -1
                                        : currentTimeMs == timestampMs ? 0 : 1);
                                if (!hasDraft && !isTyping || checkExpiry && !timestampFlag) {
                                    suppress = 0;
                                } else {
                                    suppress = 1;
                                }
                            }
                        } else if (!isTyping || typingAllowed) {
                            suppress = 0;
                        } else {
                            suppress = 1;
                        }
                    } else {
                        suppress = 0;
                    }
                } else {
                    suppress = 0;
                }
                // Only an explicit false in trayDismissed lets a tray show; a null holder value
                // blocks it as well as true.
                if (!Preconditions2.areEqual(trayDismissed.value, false) || trayItems.isEmpty()) {
                    return;
                }
                // A pinned tray, such as one from pinIfComposerHasText, is never replaced by
                // incoming suggestions.
                if (current != null && current.pinned) {
                    return;
                }
                if (suppress != 0) {
                    return;
                }
                // A cue card id starts fetchCard, whose result is written into cueCardState;
                // without one the cue holders and card state are cleared. The cue image, if any,
                // is prefetched only when the image pipeline is initialised, and a failure is only
                // logged. The five cue holders are not filled here.
                cueSetup: {
                    String cardId;
                    if (threadInfo != null && (cardId = threadInfo.cueCardId) != null) {
                        SocialCueCardPresenter.fetchCard(cardId, HolderCallbacks.setter(cueCardState, 17));
                    } else {
                        clearStates(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
                        cueCardState.value = null;
                        if (threadInfo == null) {
                            break cueSetup;
                        }
                    }
                    String imageUrl = threadInfo.cueImageUrl;
                    if (imageUrl != null) {
                        boolean initialized = ImagePrefetchers.isInitialized();
                        String logTag = LogTags.get(349);
                        String message;
                        if (!initialized) {
                            message = "Fresco Vito is not initialized; skipping prefetch for ";
                            Logger4.warn(logTag, StringConcat.concat(message, "QuickReplyPluginSpec_socialCueCard"));
                        } else {
                            Uri uri = null;
                            // A parse error leaves uri null, and that case is logged below instead
                            // of prefetching.
                            try {
                                uri = UriParser.parse(imageUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // an unparsable URL is reported below
                            }
                            if (uri != null) {
                                ImagePrefetchers.prefetcher().prefetch(uri, null,
                                        SocialCueCardPresenter.PREFETCH_CONTEXT, "QuickReplyPluginSpec_socialCueCard");
                            } else {
                                message = "Failed to parse prefetch URL for ";
                                Logger4.warn(logTag, StringConcat.concat(message, "QuickReplyPluginSpec_socialCueCard"));
                            }
                        }
                    }
                }
                QuickReplyTap firstPill = (QuickReplyTap) CollectionUtils.getOrNull(trayItems, 0);
                SuggestionType newPillType;
                if (firstPill != null) {
                    newPillType = firstPill.type;
                } else {
                    newPillType = null;
                }
                // pillType follows the first pill of the merged list, including a kept ad pill
                // when the non-ad pills are empty.
                pillType.value = newPillType;
                SuggestionType presenceFooter = SuggestionType.PRESENCE_IN_THREADVIEW_FOOTER;
                // A presence-footer tray keeps its pills only when showPresencePills is set;
                // otherwise an empty list under the same type and incoming title is published.
                // This path neither resets lastReportedTrayId nor stores the tray as held.
                if (newPillType == presenceFooter) {
                    if (!showPresencePills) {
                        EmptyList empty = EmptyList.INSTANCE;
                        trayList = new SuggestionList(null, null, null, presenceFooter, title, null, empty, 0L);
                    }
                    long sequence = incoming.sequence;
                    if (sequence > lastSequenceValue) {
                        lastSequence.value = sequence;
                    }
                    markTrayShown(shownTrayIds, current, trayId);
                    CharSequence trayTitle = trayList.title;
                    next = new MessageSuggestions(iconType, iconSize, trayList, threadInfo, trayTitle, count, null,
                            null, participantName, null, false, false, false, false, false);
                    registry.publish(next);
                    return;
                }
                ComposerThreadInfo candidateInfo = candidate.threadInfo;
                String candidateTrayId = candidateInfo != null ? candidateInfo.trayId : null;
                ComposerThreadInfo currentInfo;
                String currentTrayId;
                if (current != null && (currentInfo = current.threadInfo) != null) {
                    currentTrayId = currentInfo.trayId;
                } else {
                    currentTrayId = null;
                }
                // A different trayId resets lastReportedTrayId, so handleSendMessage can report
                // the new tray once.
                if (!Preconditions2.areEqual(candidateTrayId, currentTrayId)) {
                    lastReportedTrayId.value = null;
                }
                long sequence = incoming.sequence;
                if (sequence > lastSequenceValue) {
                    lastSequence.value = sequence;
                }
                // The outgoing tray's id joins shownTrayIds when it differs from the incoming one,
                // so it will not be shown again.
                markTrayShown(shownTrayIds, current, trayId);
                registry.publish(candidate);
                // Emoji trays do not return here; they fall through after publishing and are also
                // stored as the held tray.
                if (newPillType != emojiPill) {
                    return;
                }
            } else if (current == null || !current.restorable) {
                return;
            }
            heldTray.value = candidate;
            return;
        }
    }

    /**
     * When the memory banner is visible and the composer switches to text, suggested, audio,
     * gallery or camera, hides the banner, marks it consumed, republishes the tray with a resource
     * title and with hidePills and collapsed set, and copies the tray's social cue into the cue
     * holders for handleSendMessage to submit. Any other case changes nothing.
     */
    public static final void handleActivate(ActivateEvent event, CapabilityRegistry registry, ComposerContext2 composer,
            ValueHolder memoryBannerVisible, ValueHolder cueId, ValueHolder cueLogId, ValueHolder cueTitle,
            ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder memoryBannerConsumed,
            MessageSuggestions suggestions) {
        Preconditions2.checkParameterAt(composer, 0);
        Preconditions2.checkParameterAt(event, 1);
        Preconditions2.checkParameterAt(memoryBannerVisible, 4);
        Preconditions2.checkParameterAt(cueId, 5);
        Preconditions2.checkParameterAt(cueLogId, 6);
        Preconditions2.checkParameterAt(cueTitle, 7);
        Preconditions2.checkParameterAt(cueCardId, 8);
        Preconditions2.checkParameterAt(cueSubtitle, 9);
        Preconditions2.checkParameterAt(memoryBannerConsumed, 10);
        Object visible = memoryBannerVisible.value;
        Boolean on = true;
        if (Preconditions2.areEqual(visible, on) && (event instanceof ActivateText || event instanceof ActivateSuggested
                || event instanceof ActivateAudio || event instanceof ActivateGalleryEvent
                || event instanceof ActivateCameraEvent) && suggestions != null) {
            // Consumed is set to true here, which lets hidePillsIfComposing hide a CANNED_MEMORY
            // tray from now on.
            ValueHolder.setFlag(memoryBannerVisible, false);
            memoryBannerConsumed.value = on;
            String title = composer.context.getString(2132039836);
            SuggestionList suggestionList = suggestions.suggestionList;
            String participantName = suggestions.participantName;
            boolean pinned = suggestions.pinned;
            IconType iconType = suggestions.iconType;
            Integer count = suggestions.count;
            IconSize iconSize = suggestions.iconSize;
            ComposerThreadInfo threadInfo = suggestions.threadInfo;
            boolean persistent = suggestions.persistent;
            Long sequenceId = suggestions.sequenceId;
            boolean restorable = suggestions.restorable;
            Long expiryTimeMs = suggestions.expiryTimeMs;
            String claimedDraftId = suggestions.claimedDraftId;
            registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title, count,
                    sequenceId, expiryTimeMs, participantName, claimedDraftId, pinned, true, true, persistent,
                    restorable));
            if (threadInfo != null) {
                String threadCueId = threadInfo.cueId;
                if (threadCueId != null) {
                    cueId.value = threadCueId;
                    cueLogId.value = threadInfo.cueLogId;
                    String threadCueTitle = threadInfo.cueTitle;
                    // Null title and subtitle become empty strings, so later submitCard calls get
                    // text; cueLogId and cueCardId keep null.
                    cueTitle.value = threadCueTitle == null ? "" : threadCueTitle;
                    cueCardId.value = threadInfo.cueCardId;
                    String threadCueSubtitle = threadInfo.cueSubtitle;
                    cueSubtitle.value = threadCueSubtitle != null ? threadCueSubtitle : "";
                    return;
                }
            }
        }
    }

    /**
     * Writes the shown birthday tray into outState under COMPOSER_THREAD_DETAILS_BIRTHDAY_TRAY for
     * restoreBirthdayTray. It saves only when saveDisabled is not true, the tray's sequenceId
     * equals shownSequenceId (the tray put up by handleShowTray or restoreBirthdayTray), and the
     * tray is restorable, has a CANNED_BIRTHDAY_ entry point, has not expired and has pills.
     * Otherwise outState is left alone.
     */
    public static final void saveBirthdayTray(OnSaveInstanceStateEvent event, MessageSuggestions current,
            MessageSuggestions heldTray, Boolean saveDisabled, Long shownSequenceId) {
        // A null saveDisabled counts as enabled; only an explicit true stops the save.
        if (!RuntimeHelpers.equalsBoolean(saveDisabled, true) && shownSequenceId != null && current != null) {
            Number sequenceId = current.sequenceId;
            long shownSequence = shownSequenceId.longValue();
            if (sequenceId != null && sequenceId.longValue() == shownSequence) {
                Bundle outState = event.outState;
                long currentTimeMillis = System.currentTimeMillis();
                if (current.restorable) {
                    ComposerThreadInfo threadInfo = current.threadInfo;
                    if (threadInfo != null) {
                        EntryPointType entryPoint = threadInfo.entryPoint;
                        if (entryPoint != null) {
                            String topic = entryPoint.name();
                            String noName = null;
                            if (topic.startsWith("CANNED_BIRTHDAY_")) {
                                Number expiry = current.expiryTimeMs;
                                if (expiry != null) {
                                    long expiryTimeMs = expiry.longValue();
                                    // Same strict test as the restore, so a tray saved at its
                                    // expiry time would not be restored anyway and is skipped
                                    // here.
                                    if (currentTimeMillis < expiryTimeMs) {
                                        SuggestionList suggestionList = current.suggestionList;
                                        if (suggestionList != null) {
                                            List items = suggestionList.items;
                                            if (items != null && !items.isEmpty()) {
                                                Bundle trayBundle = JavaUtils.newBundle();
                                                trayBundle.putLong("expiry_time_ms", expiryTimeMs);
                                                // Messages and keys are written in the same pill
                                                // order, which restoreBirthdayTray relies on to pair
                                                // them by index.
                                                AbstractCollection messages = CollectionFactory.sizedFor(items);
                                                for (QuickReplyTap tap : (List<QuickReplyTap>) items) {
                                                    messages.add(tap.text);
                                                }
                                                trayBundle.putStringArrayList("messages", JavaUtils.toArrayList(messages));
                                                ArrayList keys = CollectionFactory.sizedFor(items);
                                                for (QuickReplyTap tap : (List<QuickReplyTap>) items) {
                                                    ListAdders.addLong(keys, tap.id);
                                                }
                                                trayBundle.putLongArray("keys", CollectionUtils.toLongArray(keys));
                                                // message_topic comes from the first pill only; the
                                                // restore gives that topic to every pill.
                                                trayBundle.putString("message_topic",
                                                        ((QuickReplyTap) CollectionUtils.first(items)).messageTopic);
                                                trayBundle.putString("topic", topic);
                                                trayBundle.putString("participant_name", current.participantName);
                                                trayBundle.putCharSequence("title", current.title);
                                                IconType iconType = current.iconType;
                                                // A null icon or size is saved as a null string,
                                                // which the restore's name lookup leaves unmatched
                                                // and null.
                                                trayBundle.putString("icon_name", iconType != null ? iconType.name() : null);
                                                IconSize iconSize = current.iconSize;
                                                trayBundle.putString("icon_size", iconSize != null ? iconSize.name() : noName);
                                                trayBundle.putBoolean("hide_pills", current.hidePills);
                                                fallback: {
                                                    if (heldTray != null) {
                                                        SuggestionList heldList = heldTray.suggestionList;
                                                        if (heldList != null) {
                                                            List heldItems = heldList.items;
                                                            if (!heldItems.isEmpty()) {
                                                                if (!(heldItems instanceof Collection) || !heldItems.isEmpty()) {
                                                                    // only a fallback made of emoji pills is saved
                                                                    for (QuickReplyTap tap : (List<QuickReplyTap>) heldItems) {
                                                                        if (tap.type == SuggestionType.EMOJI_PILL) {
                                                                            continue;
                                                                        }
                                                                        break fallback;
                                                                    }
                                                                }
                                                                // Reached only when every held pill is an
                                                                // EMOJI_PILL, the only kind restoreBirthdayTray
                                                                // rebuilds.
                                                                AbstractCollection fallbackMessages = CollectionFactory.sizedFor(heldItems);
                                                                for (QuickReplyTap tap : (List<QuickReplyTap>) heldItems) {
                                                                    fallbackMessages.add(tap.text);
                                                                }
                                                                trayBundle.putStringArrayList("fallback_messages",
                                                                        JavaUtils.toArrayList(fallbackMessages));
                                                                ArrayList fallbackKeys = CollectionFactory.sizedFor(heldItems);
                                                                for (QuickReplyTap tap : (List<QuickReplyTap>) heldItems) {
                                                                    ListAdders.addLong(fallbackKeys, tap.id);
                                                                }
                                                                trayBundle.putLongArray("fallback_keys",
                                                                        CollectionUtils.toLongArray(fallbackKeys));
                                                                // The held list's sequence is saved, and the restore
                                                                // puts it back on the rebuilt fallback list.
                                                                trayBundle.putLong("fallback_sequence", heldList.sequence);
                                                                trayBundle.putString("fallback_participant_name",
                                                                        heldTray.participantName);
                                                                trayBundle.putBoolean("fallback_hide_pills",
                                                                        heldTray.hidePills);
                                                            }
                                                        }
                                                    }
                                                }
                                                // The bundle is attached only after every part has
                                                // been written, so a partial tray is never saved.
                                                outState.putBundle("COMPOSER_THREAD_DETAILS_BIRTHDAY_TRAY", trayBundle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts on the banner state value. State 0 sets memoryBannerVisible to valid, uncollapses a
     * collapsed tray and copies the tray's cue into the cue holders. A non-zero state equal to
     * valid hides the banner and clears the cue holders unless the banner was already consumed.
     * State 2 hides the banner, sets consumed to valid and republishes the tray with the resource
     * title. Any other state throws.
     */
    public static final void handleMemoryBannerState(CapabilityRegistry registry, ComposerContext2 composer,
            ValueHolder memoryBannerVisible, ValueHolder cueId, ValueHolder cueLogId, ValueHolder cueTitle,
            ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder memoryBannerConsumed,
            MemoryBannerStateEvent event, MessageSuggestions suggestions) {
        int valid = RuntimeHelpers.checkBoth(composer, event) ? 1 : 0;
        MiscHelpers.requireFive(memoryBannerVisible, cueId, cueLogId, cueTitle, cueCardId);
        Preconditions2.checkValue(cueSubtitle);
        Preconditions2.checkParameter(memoryBannerConsumed);
        int state = event.state.intValue();
        if (state != 0) {
            if (state != valid) {
                if (state != 2) {
                    // Unlisted states raise the no-branch-matched error from Factories rather than
                    // being ignored.
                    throw Factories.noWhenBranchMatched();
                }
                ValueHolder.setFlag(memoryBannerVisible, false);
                ValueHolder.setFlag(memoryBannerConsumed, valid != 0);
                if (suggestions != null) {
                    String title = composer.context.getString(2132039836);
                    SuggestionList suggestionList = suggestions.suggestionList;
                    String participantName = suggestions.participantName;
                    boolean pinned = suggestions.pinned;
                    IconType iconType = suggestions.iconType;
                    Integer count = suggestions.count;
                    IconSize iconSize = suggestions.iconSize;
                    boolean hidePills = suggestions.hidePills;
                    ComposerThreadInfo threadInfo = suggestions.threadInfo;
                    boolean collapsed = suggestions.collapsed;
                    boolean persistent = suggestions.persistent;
                    Long sequenceId = suggestions.sequenceId;
                    boolean restorable = suggestions.restorable;
                    Long expiryTimeMs = suggestions.expiryTimeMs;
                    String claimedDraftId = suggestions.claimedDraftId;
                    registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title,
                            count, sequenceId, expiryTimeMs, participantName, claimedDraftId, pinned, hidePills,
                            collapsed, persistent, restorable));
                }
            } else {
                ValueHolder.setFlag(memoryBannerVisible, false);
                // Cues copied in earlier are kept only once the banner has been consumed;
                // otherwise they are discarded with the banner.
                if (!Preconditions2.isTrue(memoryBannerConsumed.value)) {
                    clearStates(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
                    return;
                }
            }
        } else {
            ValueHolder.setFlag(memoryBannerVisible, valid != 0);
            if (suggestions != null) {
                // Only a collapsed tray is republished, with collapsed cleared; the cue copy below
                // runs either way.
                if (suggestions.collapsed) {
                    SuggestionList suggestionList = suggestions.suggestionList;
                    String participantName = suggestions.participantName;
                    boolean pinned = suggestions.pinned;
                    CharSequence title = suggestions.title;
                    IconType iconType = suggestions.iconType;
                    Integer count = suggestions.count;
                    IconSize iconSize = suggestions.iconSize;
                    boolean hidePills = suggestions.hidePills;
                    ComposerThreadInfo threadInfo = suggestions.threadInfo;
                    boolean persistent = suggestions.persistent;
                    Long sequenceId = suggestions.sequenceId;
                    boolean restorable = suggestions.restorable;
                    Long expiryTimeMs = suggestions.expiryTimeMs;
                    String claimedDraftId = suggestions.claimedDraftId;
                    registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title,
                            count, sequenceId, expiryTimeMs, participantName, claimedDraftId, pinned, hidePills, false,
                            persistent, restorable));
                }
                ComposerThreadInfo threadInfo = suggestions.threadInfo;
                if (threadInfo != null) {
                    String threadCueId = threadInfo.cueId;
                    if (threadCueId != null) {
                        cueId.value = threadCueId;
                        cueLogId.value = threadInfo.cueLogId;
                        String threadCueTitle = threadInfo.cueTitle;
                        cueTitle.value = threadCueTitle == null ? "" : threadCueTitle;
                        cueCardId.value = threadInfo.cueCardId;
                        String threadCueSubtitle = threadInfo.cueSubtitle;
                        cueSubtitle.value = threadCueSubtitle != null ? threadCueSubtitle : "";
                        return;
                    }
                }
            }
        }
    }

    // Publishes the held-back tray if there is one, otherwise an empty tray.
    public static final void showHeldOrEmpty(CapabilityRegistry registry, ValueHolder heldTray, ValueHolder pillType) {
        // pillType follows whatever is published: the held tray's first pill type, or null for an
        // empty tray or a held tray without a list. heldTray is not cleared, so later calls can
        // publish the same held tray again.
        MessageSuggestions held = (MessageSuggestions) heldTray.value;
        pillType.value = held != null && held.suggestionList != null ? getFirstPillType(held) : null;
        registry.publish(held == null
                ? new MessageSuggestions(null, null, null, null, null, null, null, null, null, null, false, false,
                        false, false, false)
                : held);
    }

    /**
     * Shows a tray supplied by an event and resets all tray-related state. Trays without pills are
     * ignored entirely. A restorable tray whose CANNED_BIRTHDAY_ prefix test equals valid gets an
     * expiry EXPIRY_MS after now. Every shown tray gets a new sequence id stored in
     * shownSequenceId, pinned set to valid, goes through pinIfComposerHasText, clears
     * trayDismissed and sets pillType from its first pill.
     */
    public static final void handleShowTray(CapabilityRegistry registry, ValueHolder pillType,
            ValueHolder trayDismissed, ValueHolder cueId, ValueHolder cueLogId, ValueHolder cueTitle,
            ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder cueCardState, ValueHolder memoryBannerVisible,
            ValueHolder memoryBannerConsumed, ValueHolder adPills, ValueHolder adCacheHit,
            ValueHolder populatedSuggestion, ValueHolder lastReportedTrayId, ValueHolder shownSequenceId,
            ShowQuickReplyTrayEvent event, ChatHeadsMenuHelper textInput) {
        boolean valid = ComposerHelpers.checkPairAndFlag(registry, pillType);
        Preconditions2.checkArgumentNotNull(trayDismissed);
        MiscHelpers.requireFive(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
        ComposerHelpers.checkThree(cueCardState, memoryBannerVisible, memoryBannerConsumed);
        NullChecks.checkFive(adPills, adCacheHit, populatedSuggestion, lastReportedTrayId, shownSequenceId);
        MessageSuggestions suggestions = event.suggestions;
        SuggestionList suggestionList = suggestions.suggestionList;
        if (suggestionList != null) {
            List items = suggestionList.items;
            if (items != null && !items.isEmpty()) {
                // Cue, banner, ad and tracking holders are cleared so nothing from the earlier
                // tray carries over; heldTray and shownTrayIds are left alone.
                clearStates(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
                cueCardState.value = null;
                Boolean off = false;
                memoryBannerVisible.value = off;
                memoryBannerConsumed.value = off;
                adPills.value = null;
                adCacheHit.value = null;
                populatedSuggestion.value = null;
                lastReportedTrayId.value = null;
                long currentTimeMillis = System.currentTimeMillis();
                boolean restorable = suggestions.restorable;
                if (restorable) {
                    ComposerThreadInfo threadInfo = suggestions.threadInfo;
                    if (threadInfo != null) {
                        EntryPointType entryPoint = threadInfo.entryPoint;
                        if (entryPoint != null && entryPoint.name().startsWith("CANNED_BIRTHDAY_") == valid) {
                            // Wall-clock base, the same one saveBirthdayTray and
                            // restoreBirthdayTray compare expiry_time_ms against.
                            Long expiryTimeMs = currentTimeMillis + BirthdayTrayConfig.EXPIRY_MS;
                            SuggestionList trayList = suggestions.suggestionList;
                            String participantName = suggestions.participantName;
                            boolean pinned = suggestions.pinned;
                            CharSequence title = suggestions.title;
                            IconType iconType = suggestions.iconType;
                            Integer count = suggestions.count;
                            IconSize iconSize = suggestions.iconSize;
                            boolean hidePills = suggestions.hidePills;
                            boolean collapsed = suggestions.collapsed;
                            boolean persistent = suggestions.persistent;
                            Long sequenceId = suggestions.sequenceId;
                            String claimedDraftId = suggestions.claimedDraftId;
                            suggestions = new MessageSuggestions(iconType, iconSize, trayList, threadInfo, title, count,
                                    sequenceId, expiryTimeMs, participantName, claimedDraftId, pinned, hidePills,
                                    collapsed, persistent, restorable);
                        }
                    }
                }
                // A new id for each shown tray; resetTrayState, handleTrayTimeout and
                // saveBirthdayTray act only while the current tray's sequenceId still equals the
                // one stored below.
                Long sequenceId = SequenceIds.next();
                SuggestionList trayList = suggestions.suggestionList;
                String participantName = suggestions.participantName;
                CharSequence title = suggestions.title;
                IconType iconType = suggestions.iconType;
                Integer count = suggestions.count;
                IconSize iconSize = suggestions.iconSize;
                boolean hidePills = suggestions.hidePills;
                ComposerThreadInfo threadInfo = suggestions.threadInfo;
                boolean collapsed = suggestions.collapsed;
                boolean persistent = suggestions.persistent;
                boolean isRestorable = suggestions.restorable;
                Long expiryTimeMs = suggestions.expiryTimeMs;
                String claimedDraftId = suggestions.claimedDraftId;
                // The pinned argument here is valid; pinIfComposerHasText may still force it, and
                // hidePills, to true when the composer holds text.
                MessageSuggestions shown = pinIfComposerHasText(new MessageSuggestions(iconType, iconSize, trayList,
                        threadInfo, title, count, sequenceId, expiryTimeMs, participantName, claimedDraftId, valid,
                        hidePills, collapsed, persistent, isRestorable), textInput);
                shownSequenceId.value = shown.sequenceId;
                trayDismissed.value = off;
                pillType.value = getFirstPillType(shown);
                registry.publish(shown);
            }
        }
    }

    /**
     * Dismisses the tray after a tap or a send. An afterSend event is ignored when the tray has a
     * sequenceId, which in this class only handleShowTray and restoreBirthdayTray assign, so those
     * trays survive their own sends. The tray id comes from the tap, else from the current tray.
     * For non-send dismissals, the populated suggestion and every pending entry from that tray are
     * dropped. Then trayDismissed is set, cue state cleared and the held or empty tray published.
     */
    public static final void handleDismissSuggestions(CapabilityRegistry registry, ValueHolder pillType,
            ValueHolder trayDismissed, ValueHolder heldTray, ValueHolder cueId, ValueHolder cueLogId,
            ValueHolder cueTitle, ValueHolder cueCardId, ValueHolder cueSubtitle, ValueHolder cueCardState,
            ValueHolder populatedSuggestion, ValueHolder pendingSuggestions, QuickReplyDismissSuggestionsEvent event,
            MessageSuggestions suggestions) {
        Preconditions2.checkArgumentNotNull(pillType);
        MiscHelpers.requireFive(trayDismissed, heldTray, cueId, cueLogId, cueTitle);
        ComposerHelpers.checkThree(cueCardId, cueSubtitle, cueCardState);
        NullChecks.checkPair(populatedSuggestion, pendingSuggestions);
        boolean afterSend = event.afterSend;
        if (afterSend && suggestions != null && suggestions.sequenceId != null) {
            return;
        }
        String trayId = event.tap.trayId;
        if (trayId == null) {
            if (suggestions != null) {
                ComposerThreadInfo threadInfo = suggestions.threadInfo;
                if (threadInfo != null) {
                    trayId = threadInfo.trayId;
                } else {
                    trayId = null;
                }
            } else {
                trayId = null;
            }
        }
        // After a send, handleOptimisticMessageCreated has already removed the matching entry, so
        // pending entries are only filtered for dismissals not caused by a send.
        if (!afterSend && trayId != null) {
            PendingSuggestion populated = (PendingSuggestion) populatedSuggestion.value;
            if (trayId.equals(populated != null ? populated.trayId : null)) {
                populatedSuggestion.value = null;
            }
            Map held = (Map) pendingSuggestions.value;
            Map pending = held == null ? MapHelpers.emptyMap() : held;
            LinkedHashMap remaining = CollectionUtils2.newLinkedHashMap();
            Iterator iterator = JavaUtils.entryIterator(pending);
            while (iterator.hasNext()) {
                Map.Entry entry = JavaUtils.nextEntry(iterator);
                // Entries from other trays are kept in order; example: pending {m1: t1, m2: t2}
                // dismissing t1 leaves {m2: t2}.
                if (!trayId.equals(((PendingSuggestion) entry.getValue()).trayId)) {
                    MapEntries.putEntry(remaining, entry);
                }
            }
            pendingSuggestions.value = remaining;
        }
        // Dismissed is set, which blocks handleNewSuggestions from showing trays until something
        // clears it.
        ValueHolder.setFlag(trayDismissed, true);
        clearStates(cueId, cueLogId, cueTitle, cueCardId, cueSubtitle);
        cueCardState.value = null;
        showHeldOrEmpty(registry, heldTray, pillType);
    }

    /**
     * If a tray is recorded as shown, the record is cleared, and when the current tray is that
     * tray it is undismissed and replaced by the held or empty tray. Then populatedSuggestion and
     * shownTrayIds are reset, and a non-null ad pill holder becomes an empty list with the tray
     * rebuilt without ads.
     */
    public static final void resetTrayState(CapabilityRegistry registry, ValueHolder pillType, ValueHolder heldTray,
            ValueHolder adPills, ValueHolder populatedSuggestion, ValueHolder trayDismissed,
            ValueHolder shownSequenceId, ValueHolder shownTrayIds, MessageSuggestions suggestions) {
        Preconditions2.checkArgument(pillType);
        Preconditions2.checkArgumentNotNull(heldTray);
        MiscHelpers.requireFive(adPills, populatedSuggestion, trayDismissed, shownSequenceId, shownTrayIds);
        Number shown = (Number) shownSequenceId.value;
        if (shown != null) {
            long shownSequence = shown.longValue();
            shownSequenceId.value = null;
            if (suggestions != null) {
                Number sequenceId = suggestions.sequenceId;
                // The shown tray is replaced only when it is still the current one; a tray that
                // has since been replaced keeps its place, but the record is cleared anyway.
                if (sequenceId != null && sequenceId.longValue() == shownSequence) {
                    ValueHolder.setFlag(trayDismissed, false);
                    showHeldOrEmpty(registry, heldTray, pillType);
                }
            }
        }
        populatedSuggestion.value = null;
        // Clearing shownTrayIds lets trays hidden earlier be shown again by handleNewSuggestions.
        shownTrayIds.value = EmptySet.INSTANCE;
        if (adPills.value != null) {
            EmptyList empty = EmptyList.INSTANCE;
            adPills.value = empty;
            replaceAdPills(registry, pillType, heldTray, suggestions, empty);
        }
    }

    /**
     * Same shown-tray check as resetTrayState, but it only clears populatedSuggestion besides,
     * leaving shownTrayIds and the ad pills unchanged.
     */
    public static final void handleTrayTimeout(CapabilityRegistry registry, ValueHolder populatedSuggestion,
            ValueHolder pillType, ValueHolder trayDismissed, ValueHolder heldTray, ValueHolder shownSequenceId,
            MessageSuggestions suggestions) {
        Preconditions2.checkReceiver(populatedSuggestion);
        Preconditions2.checkArgumentNotNull(pillType);
        CommonHelpers.checkAll(trayDismissed, heldTray, shownSequenceId);
        populatedSuggestion.value = null;
        Number shown = (Number) shownSequenceId.value;
        if (shown != null) {
            long shownSequence = shown.longValue();
            shownSequenceId.value = null;
            if (suggestions != null) {
                Number sequenceId = suggestions.sequenceId;
                if (sequenceId != null && sequenceId.longValue() == shownSequence) {
                    ValueHolder.setFlag(trayDismissed, false);
                    showHeldOrEmpty(registry, heldTray, pillType);
                }
            }
        }
    }

    // Rebuilds the tray from its non-ad pills followed by the given ad pills.
    public static final void replaceAdPills(CapabilityRegistry registry, ValueHolder pillType, ValueHolder heldTray,
            MessageSuggestions suggestions, List adPills) {
        // The rebuilt tray keeps every field of the current tray, or of an empty default when
        // there is none, and changes only the pill list.
        MessageSuggestions base = suggestions;
        SuggestionList suggestionList;
        List items;
        if (suggestions == null || (suggestionList = suggestions.suggestionList) == null
                || (items = suggestionList.items) == null) {
            items = EmptyList.INSTANCE;
        }
        AbstractCollection nonAdPills = JavaUtils.newArrayList();
        for (Object item : items) {
            if (!isAdMessage((QuickReplyTap) item)) {
                nonAdPills.add(item);
            }
        }
        ArrayList merged = ListUtils.plus(nonAdPills, adPills);
        // With no pills left, the held or empty tray is shown instead of an empty list, and
        // pillType follows that tray.
        if (merged.isEmpty()) {
            showHeldOrEmpty(registry, heldTray, pillType);
            return;
        }
        // pillType comes from the first merged pill, which is a non-ad pill whenever one exists,
        // since non-ad pills go first.
        pillType.value = ((QuickReplyTap) CollectionUtils.first(merged)).type;
        SuggestionList baseList;
        resolveList: {
            // A missing tray or list is replaced with empty defaults so the merged pills still get
            // a container; otherwise the list's type, title and sequence carry over.
            if (suggestions == null) {
                base = new MessageSuggestions(null, null, null, null, null, null, null, null, null, null, false, false,
                        false, false, false);
            } else {
                baseList = suggestions.suggestionList;
                if (baseList != null) {
                    break resolveList;
                }
            }
            EmptyList empty = EmptyList.INSTANCE;
            baseList = new SuggestionList(null, null, null, null, null, null, empty, 0L);
        }
        CharSequence listTitle = baseList.title;
        SuggestionType type = baseList.type;
        long sequence = baseList.sequence;
        IconType listIconType = baseList.iconType;
        Integer listCount = baseList.count;
        IconSize listIconSize = baseList.iconSize;
        ComposerThreadInfo listThreadInfo = baseList.threadInfo;
        SuggestionList mergedList = new SuggestionList(listIconType, listIconSize, listThreadInfo, type, listTitle,
                listCount, merged, sequence);
        String participantName = base.participantName;
        boolean pinned = base.pinned;
        CharSequence title = base.title;
        IconType iconType = base.iconType;
        Integer count = base.count;
        IconSize iconSize = base.iconSize;
        boolean hidePills = base.hidePills;
        ComposerThreadInfo threadInfo = base.threadInfo;
        boolean collapsed = base.collapsed;
        boolean persistent = base.persistent;
        Long sequenceId = base.sequenceId;
        boolean restorable = base.restorable;
        Long expiryTimeMs = base.expiryTimeMs;
        String claimedDraftId = base.claimedDraftId;
        registry.publish(new MessageSuggestions(iconType, iconSize, mergedList, threadInfo, title, count, sequenceId,
                expiryTimeMs, participantName, claimedDraftId, pinned, hidePills, collapsed, persistent, restorable));
    }

    /**
     * Adds the trailing draft id to seenDraftIds, so handleSendMessage will not hide the same
     * draft again, and republishes the tray with hidePills true. A tray without a draft is still
     * republished hidden.
     */
    public static final void hideSmartReplyDraft(CapabilityRegistry registry, ValueHolder seenDraftIds,
            MessageSuggestions suggestions) {
        Preconditions2.checkArgument(seenDraftIds);
        String draftId = getSmartReplyDraftId(suggestions != null ? suggestions.suggestionList : null);
        if (draftId != null) {
            java.util.Set seen = (java.util.Set) seenDraftIds.value;
            seenDraftIds.value = SetHelpers.plus(draftId, seen == null ? EmptySet.INSTANCE : seen);
        }
        if (suggestions != null) {
            SuggestionList suggestionList = suggestions.suggestionList;
            String participantName = suggestions.participantName;
            boolean pinned = suggestions.pinned;
            CharSequence title = suggestions.title;
            IconType iconType = suggestions.iconType;
            Integer count = suggestions.count;
            IconSize iconSize = suggestions.iconSize;
            ComposerThreadInfo threadInfo = suggestions.threadInfo;
            boolean collapsed = suggestions.collapsed;
            boolean persistent = suggestions.persistent;
            Long sequenceId = suggestions.sequenceId;
            boolean restorable = suggestions.restorable;
            Long expiryTimeMs = suggestions.expiryTimeMs;
            String claimedDraftId = suggestions.claimedDraftId;
            registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title, count,
                    sequenceId, expiryTimeMs, participantName, claimedDraftId, pinned, true, collapsed, persistent,
                    restorable));
        }
    }

    // Hides the pills while the composer holds text, unless a memory tray still waits for its banner.
    public static final void hidePillsIfComposing(CapabilityRegistry registry, ValueHolder memoryBannerConsumed,
            MessageSuggestions suggestions, ChatHeadsMenuHelper textInput) {
        Preconditions2.checkArgumentNotNull(memoryBannerConsumed);
        EntryPointType entryPoint = null;
        if (suggestions != null) {
            ComposerThreadInfo threadInfo = suggestions.threadInfo;
            if (threadInfo != null) {
                entryPoint = threadInfo.entryPoint;
            }
        }
        EntryPointType cannedMemory = EntryPointType.CANNED_MEMORY;
        int shouldHide = 0;
        boolean isMemory = JavaUtils.objectsEqual(entryPoint, cannedMemory);
        CharSequence text;
        // A null textInput or null text counts as having text. A CANNED_MEMORY tray stays visible
        // until memoryBannerConsumed is true, so the banner can still use it.
        if ((textInput == null || (text = textInput.getText()) == null || text.length() > 0)
                && (!isMemory || Preconditions2.isTrue(memoryBannerConsumed.value))) {
            shouldHide = 1;
        }
        if (suggestions != null) {
            SuggestionList suggestionList = suggestions.suggestionList;
            // Publishes only when the pills are currently visible, so repeated calls while typing
            // do not republish the same hidden tray.
            if (suggestionList != null && !suggestions.hidePills && shouldHide != 0) {
                publishWithHidePills(registry, suggestions, suggestionList, true);
            }
        }
    }

    public static final void handleDraftClaimFinished(CapabilityRegistry registry,
            QuickReplySmartReplyDraftClaimFinishedEvent event, MessageSuggestions suggestions) {
        // Acts only when the event's draft id equals the tray's claimedDraftId; the tray is then
        // republished with the claim cleared and pills hidden.
        if (Preconditions2.areEqual(suggestions != null ? suggestions.claimedDraftId : null, event.draftId)) {
            SuggestionList suggestionList = suggestions.suggestionList;
            String participantName = suggestions.participantName;
            boolean pinned = suggestions.pinned;
            CharSequence title = suggestions.title;
            IconType iconType = suggestions.iconType;
            Integer count = suggestions.count;
            IconSize iconSize = suggestions.iconSize;
            ComposerThreadInfo threadInfo = suggestions.threadInfo;
            boolean collapsed = suggestions.collapsed;
            boolean persistent = suggestions.persistent;
            Long sequenceId = suggestions.sequenceId;
            boolean restorable = suggestions.restorable;
            Long expiryTimeMs = suggestions.expiryTimeMs;
            registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title, count,
                    sequenceId, expiryTimeMs, participantName, null, pinned, true, collapsed, persistent, restorable));
        }
    }

    /**
     * Copies every field of suggestions except the list, which comes from the argument, and
     * hidePills, which is replaced; suggestions is read directly, so callers pass a non-null tray.
     */
    public static void publishWithHidePills(CapabilityRegistry registry, MessageSuggestions suggestions,
            SuggestionList suggestionList, boolean hidePills) {
        String participantName = suggestions.participantName;
        boolean pinned = suggestions.pinned;
        CharSequence title = suggestions.title;
        IconType iconType = suggestions.iconType;
        Integer count = suggestions.count;
        IconSize iconSize = suggestions.iconSize;
        ComposerThreadInfo threadInfo = suggestions.threadInfo;
        boolean collapsed = suggestions.collapsed;
        boolean persistent = suggestions.persistent;
        Long sequenceId = suggestions.sequenceId;
        boolean restorable = suggestions.restorable;
        Long expiryTimeMs = suggestions.expiryTimeMs;
        String claimedDraftId = suggestions.claimedDraftId;
        registry.publish(new MessageSuggestions(iconType, iconSize, suggestionList, threadInfo, title, count,
                sequenceId, expiryTimeMs, participantName, claimedDraftId, pinned, hidePills, collapsed, persistent,
                restorable));
    }

    /**
     * When a created message's client id has a pending entry, removes it, reports its trayId
     * through onSuggestionSent, and dispatches a dismiss event with afterSend true for its tap.
     * Ids without an entry are ignored; an entry with a null tap is removed and reported but
     * dismisses nothing.
     */
    public static final void handleOptimisticMessageCreated(ComposerContext2 composer, ValueHolder pendingSuggestions,
            OptimisticMessageCreatedEvent event, Function1 onSuggestionSent) {
        Preconditions2.checkParameterAt(composer, 0);
        Preconditions2.checkParameterAt(event, 1);
        Preconditions2.checkParameterAt(pendingSuggestions, 3);
        Map pending = (Map) pendingSuggestions.value;
        if (pending == null) {
            pending = MapHelpers.emptyMap();
        }
        String clientMessageId = event.clientMessageId;
        PendingSuggestion pendingSuggestion = (PendingSuggestion) pending.get(clientMessageId);
        if (pendingSuggestion != null) {
            // The entry is removed before the callback and dispatch, so a dismiss handled during
            // the dispatch does not see it.
            pendingSuggestions.value = MapHelpers.minusKey(clientMessageId, pending);
            if (onSuggestionSent != null) {
                onSuggestionSent.invoke(pendingSuggestion.trayId);
            }
            QuickReplyTap tap = pendingSuggestion.tap;
            if (tap != null) {
                ComposerEventDispatcher.dispatch(composer, new QuickReplyDismissSuggestionsEvent(tap, true));
            }
        }
    }

    /**
     * Nulls the five social-cue holders only; cueCardState is separate, and each caller here
     * clears it itself next to this call.
     */
    public static final void clearStates(ValueHolder cueId, ValueHolder cueLogId, ValueHolder cueTitle,
            ValueHolder cueCardId, ValueHolder cueSubtitle) {
        cueId.value = null;
        cueLogId.value = null;
        cueTitle.value = null;
        cueCardId.value = null;
        cueSubtitle.value = null;
    }

    /**
     * Remembers the tap that filled the composer, tied to the current trayId with timestamp 0;
     * without a tray id the holder is cleared. handleSendMessage replaces the 0 with the send time
     * when it turns this into a pending entry.
     */
    public static final void handlePopulateComposer(ValueHolder populatedSuggestion,
            QuickReplyPopulateComposerEvent event, MessageSuggestions suggestions) {
        Preconditions2.checkArgument(populatedSuggestion);
        ComposerThreadInfo threadInfo;
        String trayId;
        PendingSuggestion pending;
        if (suggestions != null && (threadInfo = suggestions.threadInfo) != null && (trayId = threadInfo.trayId) != null) {
            QuickReplyTap tap = event.tap;
            pending = new PendingSuggestion(tap, trayId, 0L);
        } else {
            pending = null;
        }
        populatedSuggestion.value = pending;
    }

    /**
     * Adds the current tray's id to shownTrayIds when it differs from the incoming id; a tray
     * replaced by itself, or a tray without an id, is not marked.
     */
    public static final void markTrayShown(ValueHolder shownTrayIds, MessageSuggestions current, String newTrayId) {
        if (current != null) {
            ComposerThreadInfo threadInfo = current.threadInfo;
            if (threadInfo != null) {
                String trayId = threadInfo.trayId;
                if (trayId != null && !trayId.equals(newTrayId)) {
                    java.util.Set shown = (java.util.Set) shownTrayIds.value;
                    shownTrayIds.value = SetHelpers.plus(trayId, shown == null ? EmptySet.INSTANCE : shown);
                }
            }
        }
    }

    /**
     * True when any pill's type is in quickReplyTypes; a missing tray, list or items counts as no
     * pills and gives false.
     */
    public static final boolean hasQuickReplyPill(MessageSuggestions suggestions) {
        SuggestionList suggestionList;
        List items;
        if (suggestions == null || (suggestionList = suggestions.suggestionList) == null
                || (items = suggestionList.items) == null) {
            items = EmptyList.INSTANCE;
        }
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (QuickReplyTap tap : (List<QuickReplyTap>) items) {
                if (quickReplyTypes.contains(tap.type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the kept ad pill holder is non-empty, else when any pill in the tray is an ad
     * pill; an empty holder falls through to the tray check.
     */
    public static final boolean hasAdPills(MessageSuggestions suggestions, List adPills) {
        if (adPills != null && !adPills.isEmpty()) {
            return true;
        }
        SuggestionList suggestionList;
        List items;
        if (suggestions == null || (suggestionList = suggestions.suggestionList) == null
                || (items = suggestionList.items) == null) {
            items = EmptyList.INSTANCE;
        }
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (QuickReplyTap tap : (List<QuickReplyTap>) items) {
                if (isAdMessage(tap)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An ad pill needs both the AD_MESSAGE type and a non-null adGroupId, so an AD_MESSAGE without
     * a group is treated as an ordinary pill by every ad filter here; tap must be non-null.
     */
    @NeverInline
    public static final boolean isAdMessage(QuickReplyTap tap) {
        return tap.type == SuggestionType.AD_MESSAGE && tap.adGroupId != null;
    }
}
