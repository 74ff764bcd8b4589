/*
 * Implements one two-argument function object whose behavior is picked by the integer stored in
 * $arity at construction; each branch casts the receiver and both arguments to its own types.
 * Selector 0 pairs a sticker wrapper with thread theme info, building the info from the sticker's
 * theme key when none is passed. Selector 1 builds a note bubble component from the note, custom
 * text or prompt held by the receiver, with separate layouts for GIF, music and plain text.
 * Selector 2 parses a URI string and hands it to a media prefetch service. Any other selector
 * turns a theme input and a map into a ThemeOutput, recoloring the theme, choosing a group call
 * state and, for bot threads, registering a pending thread-state load guarded by a generation
 * check and a cancel/load handshake.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.composer.stax.theme.model.MigComposerColorTheme;
import com.facebook.messaging.media.prefetch.source.MediaPrefetchRequestSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.favicon.MigFaviconColorMapping;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.surface.key.SurfaceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

/**
 * The receiver's expected type depends on $arity: MediaUrlSource for 0, NoteBubbleFactory for 1,
 * FbUserSession for 2 and ThreadMediaHolder for any other value. A receiver of the wrong type
 * fails with a ClassCastException only when invoke runs, not at construction.
 */
public final class ThemeLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses which branch invoke runs. It is set once in the constructor, and every value other
     * than 0, 1 and 2 goes to the default branch.
     */
    public final int $arity;
    public final Object receiver;

    public ThemeLambda(Object obj, int i) {
        // The 2 passed to LambdaBase matches the two parameters that invoke takes.
        super(2);
        this.$arity = i;
        this.receiver = obj;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Callers must pass arguments matching the branch chosen at construction, because each
        // case casts p1 and p2 without checking their types first.
        switch (this.$arity) {
            case 0: {
                StickerWrapper stickerWrapper = (StickerWrapper) p1;
                CompositeThreadThemeInfo compositeThreadThemeInfo = (CompositeThreadThemeInfo) p2;
                // A null wrapper is replaced by StickerWrapper.DEFAULT only in the result. The
                // theme-key lookup below still reads the original argument, so a null wrapper with
                // null info yields null info, not info from the default sticker.
                StickerWrapper resolvedWrapper = stickerWrapper == null ? StickerWrapper.DEFAULT : stickerWrapper;
                // Info that is passed in is returned unchanged. Only null info triggers the lookup
                // through sticker, entry and key, and any null link in that chain leaves the info
                // null.
                if (compositeThreadThemeInfo == null) {
                    ThemeState3 themeState3 = stickerWrapper != null ? stickerWrapper.sticker : null;
                    ThemeEntry themeEntry = themeState3 != null ? (ThemeEntry) themeState3.entry : null;
                    ThemeKey themeKey = themeEntry != null ? themeEntry.key : null;
                    if (themeKey != null) {
                        MediaUrlSource mediaUrlSource = (MediaUrlSource) this.receiver;
                        // The receiver's urlProvider is the key used to fetch the resolver from
                        // ServiceLocator7. That resolver and the theme key together produce the
                        // composite info.
                        compositeThreadThemeInfo = ThemeInfoFactory.create(
                                (MediaUrlResolver2) ServiceLocator7.get(mediaUrlSource.urlProvider), themeKey);
                    } else {
                        compositeThreadThemeInfo = null;
                    }
                }
                // The result always holds a non-null wrapper, while its info may still be null.
                return new CompositeThemeResult(resolvedWrapper, compositeThreadThemeInfo);
            }
            case 1: {
                ViewContext3 viewContext3 = (ViewContext3) p1;
                // Only p1 is used here and it must be non-null; p2 is ignored in this branch.
                args.checkParameterNotNull(viewContext3, 0);
                NoteBubbleFactory noteBubbleFactory = (NoteBubbleFactory) this.receiver;
                // The provider's get() is called further down only for its side effect; its return
                // value is never read.
                ColorSchemeProvider2 colorSchemeProvider2 = new ColorSchemeProvider2(82392);
                Note note = noteBubbleFactory.note;
                NoteTypeEnum noteTypeEnum = note != null ? note.noteType : null;
                boolean showCaption = false;
                // GIF-only notes take their own path only when the GIF experiment is enabled for
                // the session. In that case missing GIF metadata returns null instead of falling
                // back to text. When the experiment is off, the note falls through to the text
                // handling below.
                if (noteTypeEnum == NoteTypeEnum.GIF_ONLY) {
                    colorSchemeProvider2.get();
                    FbUserSession session = noteBubbleFactory.session;
                    if (InboxExperiments.isGifEnabled(session, true)) {
                        GIFMetadata gIFMetadata = note.metadata;
                        if (gIFMetadata == null) {
                            return null;
                        }
                        MigColorScheme scheme = noteBubbleFactory.scheme;
                        return NoteBubbleFactory.buildBubble(new NoteGifContent(session, scheme, gIFMetadata),
                                viewContext3, scheme, noteBubbleFactory, "");
                    }
                }
                // Without custom text on the receiver, a bubble is possible only if the note is
                // active at the Clock3 time and has non-empty text, or a prompt exists. Otherwise
                // the method returns null before any layout work.
                String str = noteBubbleFactory.text;
                if (str == null) {
                    boolean activeWithBody = note != null
                            && note.isActive((Clock3) ServiceLocator6.get(197313))
                            && note.text.length() > 0;
                    if (!activeWithBody && noteBubbleFactory.prompt == null) {
                        return null;
                    }
                }
                // Every music type returns from inside this block. Non-music notes, and a null
                // note, continue to the generic text handling further down.
                if (note != null) {
                    NoteTypeEnum type = note.noteType;
                    if (NoteTypeEnum.isMusic(type)) {
                        // The caption flag needs both a non-empty caption and the note's enabled
                        // flag; it is forwarded to both the music content and the title builder.
                        if (note.caption.length() > 0 && note.enabled) {
                            showCaption = true;
                        }
                        MigColorScheme scheme = noteBubbleFactory.scheme;
                        Component2 component;
                        // MUSIC_ONLY uses a single MusicNoteContent tinted by the receiver. Every
                        // other music type builds a container of rows: a title row and, for one
                        // type, a body label.
                        if (type == NoteTypeEnum.MUSIC_ONLY) {
                            FbUserSession session = noteBubbleFactory.session;
                            Integer tint = NoteBubbleFactory.getTint(noteBubbleFactory);
                            component = new MusicNoteContent(session, scheme, tint, note.songTitle, note.artist,
                                    note.explicit, showCaption);
                        } else {
                            Modifier base = Modifier.Companion;
                            // The row padding comes from a dimension resource for vertical space,
                            // 2 dp for horizontal space and 3 dp for the bottom. The 2 dp value is
                            // reused as bottom padding of the stacked title below.
                            long verticalPadding = ResourceDimens.getDimension(viewContext3, 2132410373);
                            Dimension2 vertical = new Dimension2(verticalPadding);
                            long smallPadding = DimensionUtils.dpToPx(2.0F);
                            Dimension2 horizontal = new Dimension2(smallPadding);
                            long bottomPadding = DimensionUtils.dpToPx(3.0F);
                            Modifier rowModifier = BoxUtils.create(base, null, vertical, null, null, horizontal, null,
                                    new Dimension2(bottomPadding), null, null);
                            ArrayList children = new ArrayList<>();
                            ComponentResult titleRow;
                            // Labeled block that yields titleRow. A MUSIC_AND_TEXT note whose
                            // one-line body measures taller than the threshold gets a title built
                            // with the artist inline, then the block is left. All other cases get
                            // a title without the artist plus a separate artist label.
                            titleBlock: {
                                if (type == NoteTypeEnum.MUSIC_AND_TEXT) {
                                    String body = note.text;
                                    ComponentContext componentContext = viewContext3.componentContext;
                                    // The toggle builder is used only to measure the body text
                                    // here; the measured component is not added to the children.
                                    ToggleBuilder builder = ToggleFactory.create(componentContext, 0);
                                    builder.setText(body);
                                    builder.root.weight = 0.9F;
                                    builder.setTextStyle(TextStyle2.META_2);
                                    builder.setMaxLines(1);
                                    builder.setColorScheme(scheme);
                                    builder.setTextColor(TextColor.PRIMARY);
                                    MeasureResult size = new MeasureResult(0);
                                    // The zero-alpha check runs before measurement, and only while
                                    // the feature flag is on.
                                    if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                                        builder.checkZeroAlpha();
                                    }
                                    // A size of 0 with mode 0 is an UNSPECIFIED measure spec, so
                                    // the text reports its natural size. The height is compared
                                    // with an RTL or LTR dimension resource picked from the
                                    // context's layout direction.
                                    builder.root.measure(componentContext, View.MeasureSpec.makeMeasureSpec(0, 0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0), size, false);
                                    // Title that does not fit on one line gets its own row
                                    if (size.measuredHeight > componentContext.getResources().getDimension(
                                            LayoutDirectionHelper.isRtl(componentContext.layoutDirection)
                                                    ? 2132410623 : 2132410384)) {
                                        Modifier titleModifier = BoxUtils.create(base, null, null, null, null, null,
                                                null, new Dimension2(smallPadding), null, null);
                                        ArrayList titleChildren = new ArrayList<>();
                                        titleChildren.add(NoteBubbleFactory.buildTitle(viewContext3, scheme,
                                                noteBubbleFactory, note.songTitle, note.artist, note.explicit,
                                                showCaption));
                                        titleRow = new ComponentResult(titleModifier, null, null, null, null, null,
                                                null, null, titleChildren, false);
                                        break titleBlock;
                                    }
                                }
                                // This path also serves music types other than MUSIC_AND_TEXT and
                                // MUSIC_ONLY, as well as MUSIC_AND_TEXT bodies that fit the
                                // threshold.
                                Number tint = NoteBubbleFactory.getTint(noteBubbleFactory);
                                ArrayList titleChildren = new ArrayList<>();
                                titleChildren.add(NoteBubbleFactory.buildTitle(viewContext3, scheme, noteBubbleFactory,
                                        note.songTitle, null, note.explicit, showCaption));
                                String artist = note.artist;
                                Object labelColor;
                                // When the receiver supplies a tint, it is used as both values of
                                // a FixedTextColor. Without a tint, the artist label falls back to
                                // the scheme's secondary text color.
                                if (tint != null) {
                                    int intValue = tint.intValue();
                                    labelColor = new FixedTextColor(intValue, intValue);
                                } else {
                                    labelColor = TextColor.SECONDARY;
                                }
                                titleChildren.add(NoteBubbleFactory.buildLabel(viewContext3, (MigColorMapping) labelColor,
                                        scheme, artist, 1));
                                titleRow = new ComponentResult(base, null, null, null, null, null, null, null,
                                        titleChildren, false);
                            }
                            children.add(titleRow);
                            // The check uses the enum's declaration position, so reordering
                            // NoteTypeEnum changes which music type gets a body label.
                            if (type.ordinal() == 1) {
                                String body = note.text;
                                List mentions = note.mentions;
                                // Before it is shown, the body is passed through the
                                // MentionClickHandler together with the note's mention list.
                                CharSequence formatted = ((MentionClickHandler) ServiceLocator6.get(147466))
                                        .format(noteBubbleFactory.session, body, mentions, null, false);
                                Number tint = NoteBubbleFactory.getTint(noteBubbleFactory);
                                Object bodyTextColor;
                                // Same tint rule as the artist label, except the fallback here is
                                // the primary text color.
                                if (tint != null) {
                                    int intValue = tint.intValue();
                                    bodyTextColor = new FixedTextColor(intValue, intValue);
                                } else {
                                    bodyTextColor = TextColor.PRIMARY;
                                }
                                children.add(NoteBubbleFactory.buildLabel(viewContext3, (MigColorMapping) bodyTextColor,
                                        scheme, formatted, 2));
                            }
                            component = new ComponentResult(rowModifier, null, null, null, null, null, null, null,
                                    children, true);
                        }
                        // Unlike the GIF path, the music bubble receives the note's text as its
                        // final argument.
                        return NoteBubbleFactory.buildBubble(component, viewContext3, scheme, noteBubbleFactory,
                                note.text);
                    }
                }
                // Here str is still the receiver's custom text, so noText means the receiver had
                // no usable text of its own. Both flags decide the colors further down.
                boolean noText = str == null || str.length() == 0;
                boolean hasText = !noText;
                colorSchemeProvider2.get();
                // showCaption is only ever set inside the music block, and that block always
                // returns.
                boolean isMoods = (note != null ? note.noteType : null) == NoteTypeEnum.MOODS || showCaption;
                FbUserSession session = noteBubbleFactory.session;
                // When the body-text experiment is on, the note's text always replaces the custom
                // text, and a missing note ends with null.
                boolean useBody = InboxExperiments.isBodyTextEnabled(session, isMoods);
                ComponentContext componentContext = viewContext3.componentContext;
                if (useBody) {
                    if (note == null) {
                        return null;
                    }
                    str = note.text;
                } else if (!hasText) {
                    String summary = note != null ? note.getSummary(componentContext.getResources()) : null;
                    if (summary != null) {
                        str = summary;
                    } else {
                        NotePrompt notePrompt = noteBubbleFactory.prompt;
                        if (notePrompt == null) {
                            return null;
                        }
                        str = notePrompt.text;
                    }
                }
                // str can still be null here when the chosen note text or prompt text is null.
                if (str == null) {
                    return null;
                }
                // Empty text at this point produces no bubble; the method falls through to the
                // final return of null.
                if (str.length() != 0) {
                    MentionClickHandler mentionClickHandler = (MentionClickHandler) ServiceLocator6.get(147466);
                    List mentions;
                    // A null note or a null mention list becomes EmptyList, so format always
                    // receives a list.
                    if (note == null || (mentions = note.mentions) == null) {
                        mentions = EmptyList.INSTANCE;
                    }
                    CharSequence formatted = mentionClickHandler.format(session, str, mentions, null, false);
                    MigColorScheme scheme = noteBubbleFactory.scheme;
                    MigColorMapping resolveColor;
                    // With custom text present, a MobileConfig boolean chooses between a fixed
                    // favicon color and the placeholder color. Without custom text, the
                    // placeholder is always used. The same choice is repeated below to get the
                    // content color.
                    if (!noText) {
                        ServiceLocator5.get(82392);
                        resolveColor = (MigColorMapping) (((MobileConfigUnsafeContext) MobileConfigs.get())
                                .getBoolean(72339867889242325L)
                                ? MigFaviconColorMapping.BLUE_GREY_75 : TextColor.PLACEHOLDER);
                    } else {
                        resolveColor = TextColor.PLACEHOLDER;
                    }
                    // The resolved int and the hasText flag are both passed into NoteTextContent
                    // next to the content color.
                    int resolved = NoteColorResolver.resolve(viewContext3, resolveColor, scheme, str, hasText);
                    Integer tint = NoteBubbleFactory.getTint(noteBubbleFactory);
                    MigColorMapping contentColor;
                    if (!noText) {
                        ServiceLocator5.get(82392);
                        contentColor = (MigColorMapping) (((MobileConfigUnsafeContext) MobileConfigs.get())
                                .getBoolean(72339867889242325L)
                                ? MigFaviconColorMapping.BLUE_GREY_75 : TextColor.PLACEHOLDER);
                    } else {
                        contentColor = TextColor.PLACEHOLDER;
                    }
                    return NoteBubbleFactory.buildBubble(new NoteTextContent(session, contentColor, scheme, null,
                            formatted, tint, str, resolved, hasText), viewContext3, scheme, noteBubbleFactory, str);
                }
                return null;
            }
            case 2: {
                String str2 = (String) p1;
                CallerContext callerContext = (CallerContext) p2;
                // Both arguments must be non-null before parsing begins.
                args.checkFirstParameterNotNull(str2);
                args.checkSecondParameterNotNull(callerContext);
                Uri uri = null;
                // Only SecurityException and UnsupportedOperationException are swallowed, leaving
                // uri null and skipping the prefetch. Any other exception thrown while parsing
                // escapes invoke.
                try {
                    uri = UriParser2.parseUri(str2);
                } catch (SecurityException | UnsupportedOperationException unused) {
                    // unparseable or inaccessible URI: nothing to prefetch
                }
                if (uri != null) {
                    // Whether the URI is classified as media is passed to the prefetch call as its
                    // last flag. The receiver serves as the user session for that request.
                    boolean isMedia = AttachmentResolver2.isMediaUri(uri);
                    ((MediaPrefetchService) ServiceLocator5.get(147687))
                            .prefetch((FbUserSession) this.receiver, callerContext, null, null,
                                    MediaPrefetchRequestSource.MEDIA_VIEW_PREFETCH, null,
                                    Collections.singletonList(uri), null, isMedia);
                }
                // Unit is returned whether or not a prefetch was requested.
                return Unit.INSTANCE;
            }
            default: {
                ThemeInput themeInput = (ThemeInput) p1;
                HeterogeneousMap heterogeneousMap = (HeterogeneousMap) p2;
                // The lookup supplies the user session, lazy services, loaders and the view-model
                // factory used throughout this branch.
                ThreadMediaLookup threadMediaLookup = ((ThreadMediaHolder) this.receiver).lookup;
                // A null input becomes an empty default input and a null map becomes a new empty
                // map, so the two not-null checks that follow cannot fail.
                if (themeInput == null) {
                    StickerWrapper global = StickerWrapper.DEFAULT;
                    ComposerDataSourceItem emptyItem = ThemeDefaults.EMPTY_ITEM;
                    themeInput = new ThemeInput(null, null, null, null, emptyItem, global);
                }
                if (heterogeneousMap == null) {
                    heterogeneousMap = HeterogeneousMap.create();
                }
                args.checkParameterNotNull(themeInput, 0);
                args.checkParameterNotNull(heterogeneousMap, 1);
                // The input's state source must be a ThemeState3. A null entry means no query
                // items and skips the whole thread block below.
                ThemeEntry themeEntry2 = (ThemeEntry) ((ThemeState3) themeInput.state.source).entry;
                IndexedItemList qItems;
                QueryParams queryParams;
                if (themeEntry2 != null && (queryParams = themeEntry2.queryParams) != null) {
                    qItems = queryParams.items;
                } else {
                    qItems = null;
                }
                MigComposerColorTheme colorScheme = themeInput.theme;
                // When a theme exists, it is rebuilt around the thread view's MigColorScheme. All
                // of its other fields are copied, and primary may be replaced.
                if (colorScheme != null) {
                    ThemeColorHelper themeColorHelper = (ThemeColorHelper) threadMediaLookup.lazyRegistry.value.get();
                    FbUserSession fbUserSession = threadMediaLookup.userSession;
                    ThreadViewColorScheme threadViewColorScheme = (ThreadViewColorScheme) ServiceLocator5.get(65553);
                    Integer backgroundColor = colorScheme.backgroundColor;
                    Integer borderColor = colorScheme.borderColor;
                    Integer iconColor = colorScheme.iconColor;
                    boolean isDark = colorScheme.isDark;
                    Integer accentColor = colorScheme.accentColor;
                    int primary = colorScheme.primary;
                    int secondary = colorScheme.secondary;
                    MigColorScheme migColorScheme = threadViewColorScheme.colorScheme;
                    // A missing thread-view color scheme is reported and then thrown, which aborts
                    // the whole call.
                    if (migColorScheme == null) {
                        NullChecks.reportMissing(migColorScheme, "colorScheme");
                        throw ThrowHelper.createAndThrow();
                    }
                    int surfaceColor = colorScheme.surfaceColor;
                    // Dark themes take their primary color from the override provider when it
                    // returns an override, and otherwise from ThemeColorHelper applied to the
                    // scheme. Light themes keep their original primary color.
                    if (isDark) {
                        ThemeOverride override = ThemeOverrideProvider.get(
                                (ThemeOverrideProvider) ServiceLocator4.get(fbUserSession, 131496));
                        primary = override != null
                                ? override.color : ThemeColorHelper.resolveColor(themeColorHelper, migColorScheme);
                    }
                    colorScheme = new MigComposerColorTheme(migColorScheme, backgroundColor, borderColor, iconColor,
                            accentColor, surfaceColor, primary, secondary, isDark);
                }
                if (themeEntry2 != null) {
                    ThreadInfo2 threadInfo = themeEntry2.threadInfo;
                    // Only threads whose info reports a count above zero take the full path.
                    // Others reach the fallback output at the end with EmptyThemeRecord.
                    if (threadInfo.getCount() > 0) {
                        ComposerDataSourceItem items = themeInput.items;
                        ImmutableList messageItems = items.items;
                        // The message list and the lazily created provider must both be present.
                        // Either one being null throws here.
                        args.checkNotNull(messageItems);
                        Object lazyValue = threadMediaLookup.lazyValue.getValue();
                        args.checkNotNull(lazyValue);
                        MessageStateProvider messageStateProvider = (MessageStateProvider) lazyValue;
                        FbUserSession fbUserSession = threadMediaLookup.userSession;
                        ComposerMessage messageState = messageStateProvider.buildState(themeEntry2.threadKey,
                                threadInfo.getParticipants());
                        Capabilities capabilities = themeInput.capabilities;
                        // Unlike the input and the map, capabilities are never defaulted. Missing
                        // capabilities end the call with an IllegalStateException.
                        if (capabilities == null) {
                            throw StringJVMConcurrentPlatform.createIllegalState("Required value was null.");
                        }
                        ThemeInfo2 themeInfo = themeInput.info;
                        GroupCallState newState = threadMediaLookup.viewConfig.create(fbUserSession, qItems,
                                threadInfo, capabilities, heterogeneousMap, messageState, messageItems,
                                threadInfo.getParticipants());
                        // When the lookup is disabled, the cursor item for 3 replaces newState if
                        // newState is null or its version is not lower. For example, debug version
                        // 4 against new version 5 picks the debug state, while 6 against 5 keeps
                        // newState.
                        if (!threadMediaLookup.isEnabled) {
                            GroupCallState debugState = ThreadMediaLookup.findCursorItem(themeInfo,
                                    threadMediaLookup, 3);
                            if (debugState != null && (newState == null || debugState.version <= newState.version)) {
                                newState = debugState;
                            }
                        }
                        // The cursor item for 1 competes with the loader's pair by the same
                        // lower-or-equal-version rule. No info and no pair gives EMPTY, and info
                        // with no pair gives (8, info). Info version 2 against pair version 3
                        // becomes (8, info), while 4 against 3 keeps the pair.
                        GroupCallState info = ThreadMediaLookup.findCursorItem(themeInfo, threadMediaLookup, 1);
                        ThreadLoader launchParams = threadMediaLookup.launchParams;
                        ResultPair pair = ThreadLoader.load(threadMediaLookup.context, fbUserSession, launchParams,
                                threadInfo, capabilities, threadMediaLookup.params, heterogeneousMap, messageState,
                                messageItems, threadInfo.getParticipants());
                        if (info == null) {
                            if (pair == null) {
                                pair = ThreadMediaLookup.EMPTY;
                            }
                        } else if (pair == null) {
                            pair = ResultPair.of(8, info);
                        } else {
                            GroupCallState current = (GroupCallState) pair.second;
                            if (info.version <= current.version) {
                                pair = ResultPair.of(8, info);
                            }
                        }
                        // pair.first carries the flags and pair.second the record, and both go
                        // into the output data-source item.
                        int flags = ((Number) pair.first).intValue();
                        GroupCallState record = (GroupCallState) pair.second;
                        ThreadViewModelFactory viewModelFactory = threadMediaLookup.viewModelFactory;
                        // The bot-session path runs only with a view-model factory present, zero
                        // flags, no record and no meaningful newState. Only when a BotSession is
                        // built does a pending thread-state load start.
                        if (viewModelFactory != null && flags == 0 && record == null
                                && (newState == null || newState == EmptyThemeRecord.INSTANCE)) {
                            ThreadKey threadKey = threadMediaLookup.threadKey;
                            String title = threadInfo.getTitle();
                            boolean noTitle = title == null || title.length() == 0;
                            ServiceLocator8.get(82382);
                            String canonicalId = String.valueOf(threadKey.getCanonicalId());
                            // isAssistantThread is true only when the thread's canonical id string
                            // equals the fixed id.
                            boolean isAssistantThread = "272444046603812".equals(canonicalId);
                            // A BotSession is built only when the last message has a known
                            // participant type. Its thread id is then required and parsed in base
                            // 10.
                            ComposerMessage lastMessage = (ComposerMessage) ListUtils.getLast(messageItems);
                            BotSession botSession = null;
                            if (lastMessage != null) {
                                ParticipantType participantType = lastMessage.participantType;
                                if (participantType != null && participantType != ParticipantType.UNKNOWN) {
                                    String threadId = lastMessage.threadId;
                                    args.checkNotNull(threadId);
                                    Long parsedId = LongParser.parseLong(threadId, 10);
                                    boolean isBot = ParticipantType.isAiAgent(participantType);
                                    boolean isAiAgent = participantType == ParticipantType.GENERATIVE_AI_BOT
                                            || participantType == ParticipantType.FBAI_AGENT;
                                    botSession = new BotSession(threadKey, parsedId, noTitle, isBot, isAiAgent,
                                            isAssistantThread);
                                }
                            }
                            // newState is cleared on this path. Only the restricted-entry case
                            // below sets it again; otherwise the output uses EmptyThemeRecord.
                            newState = null;
                            if (botSession != null) {
                                ViewModelStore store = viewModelFactory.store;
                                Map pending = store.pending;
                                Object expectedGeneration;
                                // The store generation is captured under the pending-map lock.
                                // Registration later compares it by reference, so a store reset in
                                // between prevents registration.
                                synchronized (pending) {
                                    expectedGeneration = store.generation;
                                }
                                Function0 onLoaded = (Function0) viewModelFactory.callbackFactory.invoke();
                                ThreadStateManager manager = (ThreadStateManager) ServiceLocator4.get(fbUserSession,
                                        65537);
                                SurfaceKey surfaceKey = viewModelFactory.surfaceKey;
                                boolean enqueued = true;
                                // No existing state entry means a new load is registered and
                                // started. An existing entry instead cancels any pending load for
                                // its key and may produce a restricted state.
                                ThreadStateEntry entry = ThreadStateManager.lookup(manager, botSession, surfaceKey);
                                if (entry == null) {
                                    String loadKey = MSGReference.valueOf("/", threadKey.secondUserId, canonicalId);
                                    ThreadLambda threadLambda = new ThreadLambda(manager, threadKey, 3);
                                    args.checkParameterNotNull(onLoaded, 2);
                                    // The fresh owner object identifies this request both to the
                                    // LoaderLambda and to each stateLoader.schedule call below.
                                    Object owner = new Object();
                                    LoaderLambda loader = new LoaderLambda(threadLambda, owner, 6);
                                    PendingLoad load = new PendingLoad(loader);
                                    boolean notify = true;
                                    synchronized (pending) {
                                        // Only register if the store was not reset and no load is pending for this key
                                        if (store.generation == expectedGeneration && !pending.containsKey(loadKey)) {
                                            pending.put(loadKey, load);
                                        } else {
                                            enqueued = false;
                                        }
                                    }
                                    if (enqueued) {
                                        boolean started;
                                        // Any Throwable thrown while starting counts as not
                                        // started, so the cleanup below always runs.
                                        try {
                                            PendingLoadCallback callback = new PendingLoadCallback(load, store,
                                                    onLoaded, loadKey, 0);
                                            ThreadStateEntry existing = ThreadStateManager.lookupById(manager,
                                                    botSession);
                                            boolean scheduled = false;
                                            // When lookupById finds no entry, scheduled stays
                                            // false and the registered load is removed again.
                                            if (existing != null) {
                                                List drained = EmptyList.INSTANCE;
                                                // manager.lock is always taken before the manager
                                                // monitor in this code, and the same order must be
                                                // kept to avoid lock-order deadlocks.
                                                synchronized (manager.lock) {
                                                    long id;
                                                    Object pendingVersion;
                                                    Object activeVersion;
                                                    synchronized (manager) {
                                                        id = existing.id;
                                                        pendingVersion = manager.pendingVersions.get(id);
                                                        activeVersion = manager.activeVersions.get(id);
                                                    }
                                                    Long version = (Long) pendingVersion;
                                                    // Without a pending version, a load starts only if
                                                    // the id is not cached, not already loading and
                                                    // allowed by the load policy. Mode 2 drains pending
                                                    // work, mode 1 runs the callback immediately, and
                                                    // any other mode schedules through the loader when
                                                    // loading is enabled.
                                                    if (version == null) {
                                                        ThreadStateLoader stateLoader = manager.loader;
                                                        if (stateLoader.cache.find(id) == null) {
                                                            boolean loading;
                                                            synchronized (manager) {
                                                                loading = manager.loadingIds.contains(id);
                                                            }
                                                            if (!loading && manager.loadPolicy.shouldLoad(id,
                                                                    existing.stateKey)) {
                                                                int mode = ThreadStateManager.resolveLoadMode(null,
                                                                        manager, existing, surfaceKey).intValue();
                                                                // Draining leaves scheduled false, so this request's
                                                                // registered load is removed during cleanup.
                                                                if (mode == 2) {
                                                                    synchronized (manager) {
                                                                        drained = ThreadStateManager.takePending(
                                                                                manager, id);
                                                                    }
                                                                } else if (mode == 1) {
                                                                    ThreadStateManager.runNow(manager, callback);
                                                                    scheduled = true;
                                                                } else if ((Boolean) manager.loadEnabled.invoke()) {
                                                                    scheduled = stateLoader.schedule(owner,
                                                                            new ThreadStateLoadTask(manager, null,
                                                                                    callback, id), id);
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // With a pending version, the task is scheduled only
                                                        // when the active version equals it. Pending 7 with
                                                        // active 7 schedules; active 6 or no active version
                                                        // does not.
                                                        Number active = (Long) activeVersion;
                                                        long versionValue = version.longValue();
                                                        if (active != null && active.longValue() == versionValue) {
                                                            scheduled = manager.loader.schedule(owner,
                                                                    new ThreadStateLoadTask(manager, version, callback,
                                                                            id), id);
                                                        }
                                                    }
                                                }
                                                // Drained work is dispatched after manager.lock is
                                                // released. It stays EmptyList unless mode 2 was
                                                // chosen.
                                                ThreadStateManager.dispatchPending(manager, drained);
                                            }
                                            started = scheduled;
                                        } catch (Throwable e) {
                                            started = false;
                                        }
                                        // A load that did not start is removed only if the map
                                        // still holds this same object, since another load may
                                        // have taken the key. A started load is marked loaded and
                                        // notifies only when it was cancelled meanwhile and is not
                                        // done.
                                        synchronized (pending) {
                                            if (!started) {
                                                if (pending.get(loadKey) == load) {
                                                    pending.remove(loadKey);
                                                }
                                                notify = false;
                                            } else {
                                                load.loaded = true;
                                                if (!load.cancelled || load.done) {
                                                    notify = false;
                                                }
                                            }
                                        }
                                        // The callback runs outside the pending lock.
                                        if (notify) {
                                            load.callback.invoke();
                                        }
                                    }
                                } else {
                                    // The canceller marks the load cancelled and calls back only
                                    // if it was already loaded, while the starter marks it loaded
                                    // and calls back only if it was already cancelled. Both run
                                    // under the pending lock, so whichever side runs second, with
                                    // done unset, fires the callback.
                                    String loadKey = MSGReference.valueOf("/", entry.id, entry.stateKey);
                                    Function0 callback = null;
                                    synchronized (pending) {
                                        PendingLoad load = (PendingLoad) pending.remove(loadKey);
                                        if (load != null) {
                                            load.cancelled = true;
                                            callback = load.callback;
                                            if (!load.loaded) {
                                                callback = null;
                                            }
                                        }
                                    }
                                    if (callback != null) {
                                        callback.invoke();
                                    }
                                    Integer entryFlags = entry.flags;
                                    args.checkParameterNotNull(entryFlags, 0);
                                    // A restricted entry gets a GroupCallState built from a
                                    // resource title, fixed theme and type values, an unbounded
                                    // width and extras holding a surface registration key.
                                    if (StateFlags.isRestricted(entryFlags)) {
                                        HeterogeneousMap hMap = HeterogeneousMap.of(SurfaceRegistrationKey.KEY,
                                                new SurfaceRegistrationKey(manager, entry, surfaceKey, onLoaded));
                                        ThemeBuilder builder = new ThemeBuilder();
                                        builder.setTitle(((Resources) viewModelFactory.resources.provider.get())
                                                .getString(2132020006));
                                        builder.themeResId = 10038;
                                        builder.type = 3;
                                        builder.width = Integer.MAX_VALUE;
                                        builder.setExtras(hMap);
                                        newState = new GroupCallState(builder);
                                    }
                                }
                            }
                        }
                        ComposerSourceKey sourceKey = items.key;
                        HeterogeneousMap itemMap = items.map;
                        Set set = items.set;
                        // The output item receives a new HashSet, so later changes to it leave the
                        // input's set untouched.
                        HashSet setCopy = new HashSet<>(set);
                        ComposerDataSourceItem composerDataSourceItem = new ComposerDataSourceItem(record, itemMap,
                                sourceKey, messageItems, setCopy, flags);
                        // A null newState is replaced by EmptyThemeRecord, so the output never
                        // carries a null group call state.
                        GroupCallState groupCallState = newState == null ? EmptyThemeRecord.INSTANCE : newState;
                        ThemeLoader themeLoader = themeInput.loader;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Default options: every nullable field is null, with an empty list, 0.0
                        // and 0.
                        ThemeOptions options = new ThemeOptions(null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, emptyList, 0.0, 0);
                        ThemeVariant2 variant = ThemeVariant2.DEFAULT;
                        return new ThemeOutput(colorScheme, groupCallState, capabilities, themeLoader, null, variant,
                                options, composerDataSourceItem);
                    }
                }
                // In the fallback output, the input's items pass through unchanged and
                // capabilities and loader are null, while the possibly recolored scheme is still
                // used.
                ComposerDataSourceItem composerDataSourceItem2 = themeInput.items;
                GroupCallState groupCallState3 = EmptyThemeRecord.INSTANCE;
                EmptyList list5 = EmptyList.INSTANCE;
                ThemeOptions themeOptions = new ThemeOptions(null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, list5, 0.0, 0);
                ThemeVariant2 themeVariant2 = ThemeVariant2.DEFAULT;
                return new ThemeOutput(colorScheme, groupCallState3, null, null, null, themeVariant2, themeOptions,
                        composerDataSourceItem2);
            }
        }
    }
}
