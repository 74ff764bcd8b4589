/*
 * Builds the music snippet editor as a tree of declarative components: a music player input, a
 * header group, an optional middle section for lyrics or editing, and a bottom section with
 * controls and a footer. render first creates remembered state holders and animation handles, each
 * under its own call-site key, then runs effects keyed on the current time and flags. It then
 * reads that state to pick the root width, the header form, the middle section and the footer
 * height. While dragging, computeScrollTarget snaps the position to the nearest of three marker
 * times and passes it to scrollToTarget, which gives the scroll controller a callback that holds
 * the RecyclerView's scroll metrics. wrapComponentInSection places a single child in a plain empty
 * container and is reused for most nested sections.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.music.lyrics.LyricsEntry;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.text.Typography;

public final class MusicSnippetEditorComponent extends BaseComponent {

    /**
     * Passed with musicData as the keys that create the scroll controller, and copied into
     * ControlsState and the Footer as their start time.
     */
    public long startTimeMs;
    /**
     * Supplies the three marker times used for snapping, the id and artist for the player data,
     * the title for the lyrics icon, and the hasLyrics flag that, with isExpanded, picks widths
     * and sections.
     */
    public MusicData musicData;
    public EntryOrigin audioSource;
    public SnippetConfig snippetConfig;
    /**
     * Compared by reference with the LazyMode constants to pick the header form, and unboxed with
     * intValue in the sheet-style branch, so it must be non-null when that branch runs.
     */
    public Integer mode;
    public LyricsEntry lyricsEntry;
    public Long startTime;
    /**
     * Only matters together with musicData.hasLyrics: both must be true for the wider lyrics-aware
     * width, the smaller editor height and the lyrics sheet in the bottom section.
     */
    public boolean isExpanded;
    public Function0 onDismissCallback;
    public Function3 onSelectionChanged;
    /**
     * When true, the title bar gets no dismiss button and a trash action row is added under the
     * header.
     */
    public boolean isCompact;
    public Function0 onRetryCallback;
    public Function0 onSaveCallback;
    /**
     * Used to look up the service locator in render and handed to every builder and state object
     * that takes a session.
     */
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    /**
     * Read only in the expanded lyrics branch, where isEmpty is called on it, so it must be
     * non-null there; an empty list leaves the lyrics section with no children.
     */
    public List lyricLines;
    public LyricsLoader lyricsLoader;

    /**
     * Every call gives an empty box with a zero float value and makes the given component its only
     * child, so the section adds no padding, size or handlers of its own.
     */
    public static final ComponentResult wrapComponentInSection(Component2 component) {
        ComponentBox box = BoxBuilder.newBox(
                ComponentBox.EMPTY,
                null,
                null,
                ThreadViewHelper.zeroFloat(),
                null
        );
        ArrayList children = ProviderFactory.toChildList(component);
        // The children list sits in the ninth argument slot and the trailing false matches every
        // other ComponentResult built in this file.
        return new ComponentResult(box, null, null, null, null, null, null, null, children, false);
    }

    public static final void computeScrollTarget(
            AnimatorController animationHandle,
            final MutableStateHolder2 timeState,
            MutableStateHolder2 playingState,
            MutableStateHolder2 selectionState,
            final ScreenNavigator playerControls,
            final MusicSnippetEditorComponent component,
            final ScrollController3 scrollController,
            float dragPosition,
            boolean isDragEnd) {
        // The three marker times of the music data are the only snap candidates; the order here
        // decides which one wins a tie in distance.
        Long[] timeValues = new Long[]{
                component.musicData.firstTimeMs,
                component.musicData.secondTimeMs,
                component.musicData.thirdTimeMs
        };
        List timeList = SetFactory2.asList(timeValues);
        ArrayList snapDistances = CollectionFactory.newList();

        // Collect the markers lying within 30 units of the drag position.
        Iterator timeIterator = timeList.iterator();
        while (timeIterator.hasNext()) {
            // Marker times are multiplied by the controller's scale to put them in the same units
            // as dragPosition; for example a marker at 12000 with scale 0.01 lands at 120, and a
            // drag at 135 is 15 away.
            float timePosition = RuntimeHelpers.nextFloat(timeIterator) * scrollController.scale;
            float distance = LayoutHelpers.absDifference(dragPosition, timePosition);
            // The test is strict, so a marker exactly 30 units away is not a candidate.
            if (distance < 30.0F) {
                // Each kept entry pairs the scaled marker position (first) with its distance from
                // the drag (second).
                ProviderFactory.addPair(timePosition, distance, snapDistances);
            }
        }

        // Finds the candidate with the least distance; with one candidate it is chosen without
        // entering the loop, and with none nextItem stays null.
        Iterator iterator = snapDistances.iterator();
        Object nextItem = null;
        if (iterator.hasNext()) {
            nextItem = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = CoroutineUtils.toFloat(((Pair2) nextItem).second);
                do {
                    Object candidate = iterator.next();
                    float candidateDistance = CoroutineUtils.toFloat(((Pair2) candidate).second);
                    // Only a strictly smaller distance replaces the current best, so on a tie the
                    // earlier marker wins; distances 15, 10, 10 select the second marker.
                    if (Float.compare(minDistance, candidateDistance) > 0) {
                        nextItem = candidate;
                        minDistance = candidateDistance;
                    }
                } while (iterator.hasNext());
            }
        }

        Pair2 closestPair = (Pair2) nextItem;
        // When no marker is within range, dragPosition keeps the raw drag value and the scroll
        // goes to that value unchanged.
        if (closestPair != null) {
            Number snappedPosition = (Number) closestPair.first;
            if (snappedPosition != null) {
                dragPosition = snappedPosition.floatValue();
            }
        }

        // The snapped or unchanged position, and the drag-end flag, go on to the shared scrolling
        // path.
        scrollToTarget(
                animationHandle,
                timeState,
                playingState,
                selectionState,
                playerControls,
                component,
                scrollController,
                dragPosition,
                isDragEnd
        );
    }

    /**
     * Does nothing when the player controls have no RecyclerView yet; otherwise it scrolls through
     * the controller with a callback that carries all the state holders it may update.
     */
    public static final void scrollToTarget(
            AnimatorController animationHandle,
            MutableStateHolder2 timeState,
            MutableStateHolder2 playingState,
            MutableStateHolder2 selectionState,
            ScreenNavigator playerControls,
            MusicSnippetEditorComponent component,
            ScrollController3 scrollController,
            float targetPosition,
            boolean isDragEnd) {
        RecyclerView recyclerView = playerControls.getRecyclerView();
        if (recyclerView != null) {
            // The horizontal scroll range and extent are read once, before scrolling starts, so
            // the callback works with this snapshot rather than re-reading the view.
            float scrollWidth = recyclerView.computeHorizontalScrollRange();
            float scrollOffset = recyclerView.computeHorizontalScrollExtent();
            TimelineScrollUpdateLambda callback = new TimelineScrollUpdateLambda(
                    recyclerView,
                    animationHandle,
                    selectionState,
                    timeState,
                    playingState,
                    playerControls,
                    component,
                    scrollController,
                    scrollWidth,
                    scrollOffset,
                    isDragEnd
            );
            // The target position and drag-end flag go to the controller with the callback; the
            // callback is built fresh on each call.
            scrollController.scrollTo(callback, targetPosition, isDragEnd);
        }
    }

    @Override
    public Component2 render(final ComponentContext3 context) {
        // The context must be non-null; everything below reads from it or registers with it.
        Preconditions2.requireNonNull(context, 0);
        FbUserSession session = this.userSession;
        // The service looked up for this session is read through its provider twice later: once as
        // the LyricsState for the done and toggle listeners, once as the data for the lyrics
        // sheet.
        ServiceLocator7 locator = ServiceLocator4.getService(session, 164154);

        ScreenNavigator playerControls;
        MusicData musicData;
        ScrollController3 scrollController;
        AnimatorController animationHandle;
        Object[] keys;
        MutableStateHolder2 timeState;
        MutableStateHolder2 playingState;
        MutableStateHolder2 selectionState;
        MutableStateHolder2 retryState;
        MutableStateHolder2 actionState;
        MutableStateHolder2 refreshingState;
        AnimatorController selectionAnimationHandle;
        MutableStateHolder2 lyricsLoadedState;
        AnimatorController playerAnimationHandle;
        MutableStateHolder2 lyricsEnabledState;
        MutableStateHolder2 lyricsEntryState;
        MutableStateHolder2 scrollPositionState;
        List stateList;
        SnippetEditorState summary;
        SuspendFunction2 scrollFn;
        SuspendFunction2 dragFn;

        // Each creation step below sets its own call-site key first; these keys and this order
        // should stay the same across renders so each step keeps the same key.
        context.setCallSiteKey(982780039, 0);
        try {
            playerControls = ViewHelpers.createHolderWithCleanup(context);
            context.setCallSiteKey(982780040, 0);
            musicData = this.musicData;
            // The scroll controller is created with musicData and startTimeMs as its keys, so it
            // is tied to that song and start time.
            scrollController = (ScrollController3) QuicksnapTask.dispatchWithContext(
                    context,
                    this,
                    new Object[]{musicData, Long.valueOf(this.startTimeMs)},
                    100
            );
            context.clearCallSiteKey();
            context.setCallSiteKey(982780041, 0);
            animationHandle = ViewHelpers.createCallbackHolder(
                    context,
                    LambdaFactory.createLambda(this, 111)
            );
            context.setCallSiteKey(982780042, 0);
            LambdaFactory timeFactory = LambdaFactory.createLambda(this, 110);
            // One shared empty key array is reused for every state holder created below.
            keys = ComposeKeys.EMPTY;
            // The time state's initial value comes from a lambda on this component rather than a
            // fixed factory, unlike the plain flag states that follow.
            timeState = UiFactory.runInCache(context, timeFactory, keys);
            context.setCallSiteKey(982780043, 0);
            playingState = StateFactory.createStateAt(context, keys, 13);
            context.setCallSiteKey(982780044, 0);
            selectionState = StateFactory.createStateAt(context, keys, 14);
            context.setCallSiteKey(982780045, 0);
            retryState = StateFactory.createStateAt(context, keys, 10);
            context.setCallSiteKey(982780046, 0);
            actionState = StateFactory.createStateAt(context, keys, 11);
            context.setCallSiteKey(982780047, 0);
            refreshingState = ResultWrapper.wrapState(
                    context,
                    StateFactory.createStateFactory(12),
                    keys
            );
            context.setCallSiteKey(982780048, 0);
            selectionAnimationHandle = StateFactory.createAnimationHandle(context, 19);
            context.setCallSiteKey(401410216, 0);
            lyricsLoadedState = ResultWrapper.wrapState(
                    context,
                    StateFactory.createStateFactory(17),
                    keys
            );
            context.setCallSiteKey(401410217, 0);
            playerAnimationHandle = StateFactory.createAnimationHandle(context, 18);
            context.setCallSiteKey(401410218, 0);
            // The lyrics-enabled and lyrics-entry states also take their initial values from
            // lambdas on this component.
            lyricsEnabledState = ResultWrapper.wrapState(
                    context,
                    LambdaFactory.createLambda(this, 108),
                    keys
            );
            context.setCallSiteKey(401410219, 0);
            lyricsEntryState = ResultWrapper.wrapState(
                    context,
                    LambdaFactory.createLambda(this, 109),
                    keys
            );
            context.setCallSiteKey(401410220, 0);
            scrollPositionState = ResultWrapper.wrapState(
                    context,
                    StateFactory.createStateFactory(16),
                    keys
            );
            context.setCallSiteKey(401410221, 0);
            // This effect's only key is Unit.INSTANCE, which never changes, unlike the later
            // effects whose keys follow the current values.
            EffectRunner.run(context, LambdaFactory.createLambda(this, 107), new Object[]{Unit.INSTANCE});
            context.clearCallSiteKey();

            // Snapshot of the current values; unboxing into primitives needs each flag holder to
            // hold a non-null Boolean.
            long timeValue = UiHelpers.unboxLong(timeState);
            Boolean playingValue = (Boolean) playingState.getValue();
            boolean isPlaying = playingValue;
            Boolean refreshingValue = (Boolean) refreshingState.getValue();
            boolean isRefreshing = refreshingValue;
            Boolean lyricsLoadedValue = (Boolean) lyricsLoadedState.getValue();
            boolean isLyricsLoaded = lyricsLoadedValue;
            Boolean retryValue = (Boolean) retryState.getValue();
            boolean isRetrying = retryValue;

            context.setCallSiteKey(401410222, 0);
            Long timeKey = timeValue;
            // The handler gets the primitive snapshot, and the key array holds the same values
            // boxed, so the effect is keyed on exactly the time and four flags it was built from.
            EffectRunner.run(
                    context,
                    new PlaybackClickHandler(
                            playerAnimationHandle,
                            lyricsLoadedState,
                            this,
                            timeValue,
                            isPlaying,
                            isRefreshing,
                            isRetrying,
                            isLyricsLoaded
                    ),
                    new Object[]{timeKey, playingValue, refreshingValue, lyricsLoadedValue, retryValue}
            );
            context.clearCallSiteKey();
            context.setCallSiteKey(401410223, 0);
            // This effect is keyed on the current time and musicData and gets the scroll position
            // state, player controls and scroll controller.
            EffectRunner.run(
                    context,
                    new LyricsClickHandler(1, timeValue, context, scrollPositionState, playerControls, this, scrollController),
                    new Object[]{timeKey, musicData}
            );
            context.clearCallSiteKey();

            context.setCallSiteKey(401410224, 0);
            stateList = ComponentFactory2.createList(context, StateFactory.createStateFactory(15), new Object[0]);
            context.setCallSiteKey(401410225, 0);
            // The summary state is built from most of the holders above; it is later null-checked
            // and passed to both the controls and the footer.
            summary = (SnippetEditorState) ComponentRunner.run(
                    context,
                    new DeferredStateFactory(
                            1,
                            timeState,
                            lyricsLoadedState,
                            actionState,
                            retryState,
                            scrollController,
                            refreshingState,
                            selectionState,
                            animationHandle,
                            selectionAnimationHandle,
                            playerControls,
                            playingState,
                            this
                    ),
                    new Object[0]
            );
            context.clearCallSiteKey();

            context.setCallSiteKey(401410247, 0);
            // These two wrapped handlers are later given to the lyrics list as onSeekA and
            // onSeekB; the lyrics list is their only consumer in this file.
            scrollFn = ViewHelpers.wrapFunctionWithContext(
                    context,
                    new SectionFactory3(6, retryState, playingState, actionState, refreshingState, selectionAnimationHandle, selectionState)
            );
            context.setCallSiteKey(401410248, 0);
            dragFn = ViewHelpers.wrapFunctionWithContext(
                    context,
                    new ImagineStateMapper(0, animationHandle, lyricsEntryState, timeState, lyricsLoadedState, playingState, playerControls, this, scrollController)
            );

            context.setCallSiteKey(401410249, 0);
            AnimationKeySet animationKeys = AnimationFactory.keys;
            // The string keys registered here are the ones ContainerUtils.findComponent looks up
            // for the content box and the footer, so a key must be renamed in both places
            // together.
            PressAnimation pressAnimation = AnimationFactory.createAnimation(animationKeys, "snippet_editor_key");
            pressAnimation.setType(AnimationType2.ACTION_A);
            UiHelpers.setInterpolatorAndRegister(new KeyListener2(), context, pressAnimation, 350);
            context.clearCallSiteKey();
            context.setCallSiteKey(401410250, 0);
            pressAnimation = AnimationFactory.createAnimation(animationKeys, "bottom_component_key");
            pressAnimation.setType(AnimationType2.ACTION_B);
            UiHelpers.setInterpolatorAndRegister(new KeyListener2(), context, pressAnimation, 350);
        } catch (Throwable e) {
            context.clearCallSiteKey();
            throw e;
        }

        float widthRatio;
        BaseStyle baseStyle = DrawableFactory.createBaseStyle(context);
        ComponentScope scope = context.componentContext;
        ComponentBox contentBox = ContainerUtils.findComponent(
                scope,
                baseStyle,
                "snippet_editor_key"
        );
        // The content box found under the editor key gets a click handler from the locator and a
        // second handler bound to the refreshing state, both with zero offsets.
        ComponentBox tappedBox = ColumnFactory.withPadding(
                ColumnFactory.withMargin(
                        contentBox,
                        ArenaLoggingHelper.createClickHandler(locator, this, 71),
                        0.0F,
                        0.0F
                ),
                new IndexedLambda(refreshingState, 46),
                0.0F,
                0.0F
        );

        boolean isExpanded = this.isExpanded;
        long widthDimension;
        // Width rule: 375 when not expanded or the song has no lyrics; with lyrics shown, the
        // screen height in dp minus an inset; otherwise 445. The lyrics-enabled state is checked
        // only in the expanded-with-lyrics case.
        if (!isExpanded || !musicData.hasLyrics) {
            // Fixed widths are stored as raw double bits, while the computed width goes through
            // toDimensionBits; both end up as the long that BoxUtils.width takes.
            widthDimension = Double.doubleToRawLongBits(375.0D);
        } else if (StateUtils.isTrue(lyricsEnabledState)) {
            Context appContext = DrawableFactory.getAppContext(context);
            ScreenSize screenSize = new ScreenSize(appContext);
            // On SDK 35 and above the inset is 90 instead of 40; for a 2400 px screen at density 3
            // that gives 800 dp minus 90, a width of 710.
            if (Build.VERSION.SDK_INT >= 35) {
                widthRatio = 90.0F;
            } else {
                widthRatio = 40.0F;
            }
            widthDimension = DrawableFactory.toDimensionBits(screenSize.getHeightPixels() / screenSize.getDensity() - widthRatio);
        } else {
            widthDimension = Double.doubleToRawLongBits(445.0D);
        }

        ComponentBox rootBox = BoxUtils.width(tappedBox, widthDimension);
        ArrayList rootChildren = CollectionFactory.newList();
        MusicData playerMusicData = this.musicData;
        // Player data comes from the song id as a string and the artist, with the other fields
        // fixed.
        MusicPlayerData playerData = NotesMusicGrootComponent$Companion.createPlayerData(
                session,
                null,
                String.valueOf(playerMusicData.id),
                playerMusicData.artist,
                "",
                30000
        );
        PlayerOrigin origin = PlayerOrigin.MUSIC_NOTE;
        PlaybackSurface surface = PlaybackSurface.MUSIC_PLAYER;
        MusicPlayerInput playerInput = new MusicPlayerInput(surface, null, origin, playerData, null, false, true);
        // The player input is always the first root child, placed ahead of every section built
        // from state.
        rootChildren.add(playerInput);

        // The time is read again here, after the effects above have been registered, and is used
        // by the done and toggle listeners.
        long timeValueNow = UiHelpers.unboxLong(timeState);
        LyricsEntry lyricEntry = (LyricsEntry) lyricsEntryState.getValue();
        boolean lyricsEnabledValue = StateUtils.isTrue(lyricsEnabledState);
        ServiceProvider provider = locator.provider;
        LyricsState lyricsStateProvider = (LyricsState) provider.get();
        Integer currentMode = this.mode;
        Integer defaultMode = LazyMode.DEFAULT;
        Component2 header;
        // The title-bar header is used only when the mode is neither the DEFAULT nor the SPECIAL
        // constant (compared by reference) and the feature check is off; otherwise the sheet-style
        // header is built.
        if (currentMode != defaultMode && currentMode != LazyMode.SPECIAL && !UiHelpers3.isFeatureEnabledUnsafe()) {
            TitleBarBuilder titleBar = TitleBarFactory.create(scope);
            titleBar.setColorScheme(this.colorScheme);
            titleBar.setDismissButton(this.isCompact ? DismissButton.NONE : DismissButton.CLOSE);
            // The done action carries the lyrics entry only while lyrics are enabled, and null
            // otherwise.
            LyricsEntry doneEntry = !lyricsEnabledValue ? null : lyricEntry;
            int defaultHeaderStyle = HeaderDefaults.DEFAULT;
            String doneLabel = StringResolver.getString(context, 2132037179);
            DoneButtonBuilder doneButton = new DoneButtonBuilder(doneLabel);
            doneButton.setColorScheme(this.colorScheme);
            doneButton.setContentDescription(StringResolver.getString(context, 2132037179));
            // The done button and its content description use the same string resource, so the
            // spoken label matches the visible one.
            doneButton.clickListener = new DoneClickListener(lyricsStateProvider, doneEntry, this, timeValueNow);
            titleBar.setPrimaryAction(doneButton.build());
            titleBar.setShowDivider(false);
            titleBar.setOnBackClick(new ComponentCallback(this, 20));
            titleBar.setElevated(false);
            header = titleBar.build();
        } else {
            // Modes 2 and 4 share one button label, 3 has its own, and any other value gets the
            // default label; for example mode 4 gives the same label as mode 2.
            int modeValue = currentMode.intValue();
            String buttonLabel;
            if (modeValue != 2 && modeValue != 4) {
                if (modeValue != 3) {
                    buttonLabel = StringResolver.getString(context, 2132037179);
                } else {
                    buttonLabel = StringResolver.getString(context, 2132037181);
                }
            } else {
                buttonLabel = StringResolver.getString(context, 2132037183);
            }

            String title;
            // Modes 2, 3 and 4 all get the same title and every other mode gets a different one,
            // so the title split differs from the label split for mode 3.
            if (modeValue != 2 && modeValue != 4) {
                if (modeValue == 3) {
                    title = StringResolver.getString(context, 2132032219);
                } else {
                    title = StringResolver.getString(context, 2132032211);
                }
            } else {
                title = StringResolver.getString(context, 2132032219);
            }

            Alignment3 alignment = Alignment3.CENTER;
            // The outer header column gets a fixed 44 spacing value from the base style and is
            // center aligned.
            ComponentBox spacerBox = UiFactory.applyFloatBitsA(baseStyle, 44.0F);
            ArrayList sectionChildren = CollectionFactory.newList();
            ComponentBox headerBox = SheetAction2.createAction(baseStyle, this, 27);
            ArrayList innerChildren = CollectionFactory.newList();
            // The top row is a large header with a left-arrow icon, a title resource and an empty
            // zero-size leading spacer, added to innerChildren as its only item.
            ActionSheetBuilder headerBuilder = ActionSheetFactory2.createHeader(scope);
            headerBuilder.setUserSession(this.userSession);
            long headerSize = SizeEnum.LARGE.toDimension();
            headerBuilder.setHeaderSize(headerSize);
            headerBuilder.setIcon(IconType.ARROW_LEFT);
            DrawableFactory.configureHeader(headerBuilder);
            DrawableFactory.setTitleRes(headerBuilder, context, 2132032212);
            headerBuilder.setDefaults();
            Component2 emptySpacer = DrawableFactory.createSpacing(0);
            headerBuilder.setLeading(emptySpacer);
            MigColorScheme scheme = this.colorScheme;
            headerBuilder.setColorScheme(scheme);
            ViewHelpers.addOtItem(headerBuilder, innerChildren);
            sectionChildren.add(
                    new ColumnComponent(
                            headerBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            innerChildren,
                            false
                    )
            );

            TextStyle2 titleStyle = TextStyle2.TITLE_1;
            TextColor titleColor = TextColor.PRIMARY;
            TextAlignment alignmentStyle = TextAlignment.CENTER;
            ComponentBox titleBox = BoxBuilder.withAlignment(
                    BoxUtils.boxOf(BoxBuilder.fromStyle(baseStyle)),
                    alignment
            );
            TextUtils.TruncateAt truncation = TextUtils.TruncateAt.END;
            Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
            Typography typography = TypographyDefaults.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            // The title is centered, ends with an ellipsis when truncated, and is sized with the
            // small dimension; it becomes the container for the toggle row.
            ComponentBox titleSectionBox = BoxBuilder.withDimension(
                    ViewHelpers.addAndWrapHandler(
                            baseStyle,
                            new TextComponent5(
                                    layoutAlignment,
                                    truncation,
                                    typography,
                                    null,
                                    titleBox,
                                    alignmentStyle,
                                    verticalAlignment,
                                    titleColor,
                                    null,
                                    titleStyle,
                                    scheme,
                                    null,
                                    null,
                                    title,
                                    null,
                                    null,
                                    1.0F,
                                    0.0F,
                                    Float.MAX_VALUE,
                                    Integer.MAX_VALUE,
                                    0,
                                    -1,
                                    true,
                                    false,
                                    true,
                                    false,
                                    false,
                                    false,
                                    false
                            ),
                            sectionChildren
                    ),
                    ViewHelpers2Kt.getSmallDimension()
            );

            ArrayList toggleChildren = CollectionFactory.newList();
            LyricsEntry toggleEntry;
            // The toggle uses the same rule as the done action: it carries the lyrics entry only
            // when lyrics are enabled.
            if (lyricsEnabledValue) {
                toggleEntry = lyricEntry;
            } else {
                toggleEntry = null;
            }
            MigColorScheme colorScheme = this.colorScheme;
            // The toggle listener gets the time snapshot and the LyricsState, the same inputs the
            // done action uses in the title-bar branch.
            ToggleListener toggleListener = new ToggleListener(4, timeValueNow, lyricsStateProvider, toggleEntry, this);
            ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, toggleListener);
            ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
            ToggleInput toggleInput = new ToggleInput(buttonActionSpec, null, toggleStyle, colorScheme, buttonLabel, null, true);
            toggleChildren.add(toggleInput);
            sectionChildren.add(
                    new ColumnComponent(
                            titleSectionBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            toggleChildren,
                            false
                    )
            );

            // The sheet-style header stacks the back-arrow row above the title that holds the
            // toggle, inside the centered outer column.
            header = new ColumnComponent(
                    spacerBox,
                    null,
                    null,
                    null,
                    null,
                    alignment,
                    null,
                    null,
                    null,
                    sectionChildren,
                    false
            );
        }

        // The header group starts with whichever header was chosen, and the optional rows below
        // are appended after it.
        ArrayList combinedChildren = ProviderFactory.toChildList(header);
        // Compact mode appends a trash action row with small padding on three sides; its height is
        // LARGE plus 32 plus MEDIUM pixels.
        if (this.isCompact) {
            ComponentBox headerStyle = BoxBuilder.fromStyle(baseStyle);
            SizeEnum smallSize = SizeEnum.SMALL;
            long start = smallSize.toDimension();
            long end = smallSize.toDimension();
            long top = smallSize.toDimension();
            ComponentBox horizontalBox = BoxUtils.withBounds(
                    headerStyle,
                    null,
                    Dimension2.fromLong(start),
                    Dimension2.fromLong(top),
                    Dimension2.fromLong(end)
            );
            int contentSize = SizeEnum.LARGE.getPixels() + 32 + SizeEnum.MEDIUM.getPixels();
            ComponentBox trashBox = SpacingFactory.withSpacing(
                    horizontalBox,
                    UiHelpers.toLongDimensionInt(contentSize)
            );
            ArrayList innerChildren2 = CollectionFactory.newList();
            ActionSheetBuilder actionSheetBuilder = ActionSheetFactory2.createHeader(scope);
            actionSheetBuilder.setUserSession(this.userSession);
            actionSheetBuilder.setColorScheme(this.colorScheme);
            actionSheetBuilder.setTitle(2132037178);
            actionSheetBuilder.setCompactDefaults();
            actionSheetBuilder.setIcon(IconType.TRASH);
            actionSheetBuilder.setColorRole(ColorRole.ACCENT);
            actionSheetBuilder.setFlag(ActionSheetFlag.TRANSPARENT_ENABLED);
            // The trash button's action is bound to this component, so pressing it is handled by
            // this component's own code.
            SheetAction2 sheetAction = SheetAction2.of(this, 25);
            ButtonActionSpec trashButton = new ButtonActionSpec(null, null, sheetAction);
            actionSheetBuilder.setButton(trashButton);
            ViewHelpers.addOtItem(actionSheetBuilder, innerChildren2);
            combinedChildren.add(
                    new ComponentResult(
                            trashBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            innerChildren2,
                            false
                    )
            );
        }

        // While lyrics are enabled, a music-notes icon row showing the song title at 0.6 alpha is
        // appended to the header group.
        if (lyricsEnabledValue) {
            ComponentBox lyricsBox = BoxBuilder.fromStyle(
                    BoxBuilder.fromStyleB(baseStyle)
            );
            ComponentBox lyricsIconBox = SheetAction2.createAction(lyricsBox, this, 24);
            ArrayList lyricsChildren = CollectionFactory.newList();
            String lyricTitle = this.musicData.title;
            Float lyricAlpha = 0.6F;
            MusicNotesIconComponent lyricsIcon = new MusicNotesIconComponent(lyricTitle, lyricAlpha);
            lyricsChildren.add(lyricsIcon);
            combinedChildren.add(
                    new ComponentResult(
                            lyricsIconBox,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            lyricsChildren,
                            false
                    )
            );
        }

        // The header group is wrapped as one section and becomes the second root child, after the
        // player input.
        ComponentResult wrappedHeader = wrapComponentInSection(
                new ComponentResult(
                        baseStyle,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        combinedChildren,
                        false
                )
        );
        rootChildren.add(wrappedHeader);

        // When lyrics are not enabled, the middle section is the editor. Otherwise an expanded
        // editor shows the lyrics list, and a collapsed one gets no middle section.
        if (!StateUtils.isTrue(lyricsEnabledState)) {
            ServiceLocator5.touchService(82392);
            // The auto-save hint needs both the ALT mode and the session config flag; only then is
            // the editor box focusable and given a content description.
            boolean showAutoSave = currentMode == LazyMode.ALT
                    && CoroutineUtils.getBooleanConfig(ProviderFactory.getConfig(session), 72339867883278508L);
            MigColorScheme colorScheme = this.colorScheme;
            // The editor is shorter (MEDIUM) when expanded with lyrics and double XLARGE
            // otherwise.
            int sheetSize = isExpanded && musicData.hasLyrics
                    ? SizeEnum.MEDIUM.getPixels()
                    : SizeEnum.XLARGE.getPixels() * 2;
            ComponentBox editorBox = SheetAction2.createAction(
                    AccessibilityHelpers.withContentDescription(
                            FocusHelpers.setFocusable(
                                    BoxUtils.height(baseStyle, UiHelpers.toLongDimensionInt(sheetSize)),
                                    showAutoSave
                            ),
                            showAutoSave ? StringResolver.getString(context, 2132037182) : null
                    ),
                    this,
                    28
            );
            // The data, color scheme and mode must be non-null before they are copied into the
            // editor props.
            Preconditions2.requireNonNull(musicData, 1);
            Preconditions2.requireNonNull(colorScheme, 2);
            Preconditions2.requireNonNull(currentMode, 4);
            ComponentProps componentProps = new ComponentProps();
            componentProps.userSession = session;
            componentProps.musicData = musicData;
            componentProps.colorScheme = colorScheme;
            componentProps.secondaryBox = editorBox;
            componentProps.mode = currentMode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComponentResult editorSection = wrapComponentInSection(componentProps);
            rootChildren.add(editorSection);
        } else if (isExpanded) {
            long timeValueNowLarge = UiHelpers.unboxLong(timeState);
            boolean hasSelection = StateUtils.isTrue(selectionState);
            // The lyrics list box uses 56 and 220 as its bounds; the 220 also appears in the
            // footer height below.
            ComponentBox lyricsListBox = BoxBuilder.withBoundsAt(
                    BoxBuilder.fromStyle(baseStyle),
                    null,
                    UiHelpers.toLongDimension(56.0F),
                    UiHelpers.toLongDimension(220.0F)
            );
            ArrayList lyricsListChildren = CollectionFactory.newList();
            List lines = this.lyricLines;
            // With no lyric lines, the section is still added but has no children, which keeps the
            // root child count the same.
            if (!lines.isEmpty()) {
                MigColorScheme colorScheme = this.colorScheme;
                LyricsEntry lyricsEntry = this.lyricsEntry;
                // The color scheme and both seek handlers are checked before the list is built.
                ViewHelpers4.checkBoundsAndNotNullAlt(0, 5, colorScheme, scrollFn, dragFn);
                LyricsList lyricsList = new LyricsList();
                lyricsList.colorScheme = colorScheme;
                lyricsList.startTime = timeValueNowLarge;
                lyricsList.lyricsEntry = lyricsEntry;
                lyricsList.lines = lines;
                // hasEntry comes from the selection state, while startTime is the time snapshot
                // taken in this branch.
                lyricsList.hasEntry = hasSelection;
                lyricsList.onSeekA = scrollFn;
                lyricsList.onSeekB = dragFn;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                lyricsListChildren.add(lyricsList);
            }
            ComponentResult lyricsSection = new ComponentResult(
                    lyricsListBox,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    lyricsListChildren,
                    false
            );
            rootChildren.add(lyricsSection);
        }

        // Final snapshot of the time and flags for the footer, taken after all earlier sections
        // are built.
        long timeNowValue = UiHelpers.unboxLong(timeState);
        boolean refreshing = StateUtils.isTrue(refreshingState);
        boolean lyricsLoaded = StateUtils.isTrue(lyricsLoadedState);
        boolean playing = StateUtils.isTrue(playingState);
        boolean retrying = StateUtils.isTrue(retryState);
        boolean acting = StateUtils.isTrue(actionState);
        Object summaryData = provider.get();
        float footerRatio;
        // The footer uses the same height rule as the lyrics-enabled width (screen height in dp
        // minus 90 or 40), but it does not check isExpanded or hasLyrics, so it falls back to 445
        // only when lyrics are off.
        if (!StateUtils.isTrue(lyricsEnabledState)) {
            footerRatio = 445.0F;
        } else {
            Context appContext = DrawableFactory.getAppContext(context);
            ScreenSize screenSize = new ScreenSize(appContext);
            if (Build.VERSION.SDK_INT >= 35) {
                float topInset = 90.0F;
                footerRatio = screenSize.getHeightPixels() / screenSize.getDensity() - topInset;
            } else {
                float topInset = 40.0F;
                footerRatio = screenSize.getHeightPixels() / screenSize.getDensity() - topInset;
            }
        }
        // Subtracts 220 for the space above the footer; for example the 445 fallback gives a 225
        // footer and the 710 case gives 490.
        float footerHeight = footerRatio - 220.0F;
        ComponentBox footerStyleBox = BoxBuilder.fromStyle(
                BoxUtils.boxOf(
                        ContainerUtils.findComponent(
                                scope,
                                baseStyle,
                                "bottom_component_key"
                        )
                )
        );
        ComponentBox footerBox = BoxBuilder.withHeight(footerStyleBox, Dimension2.fromFloat(footerHeight));
        ArrayList bottomChildren = CollectionFactory.newList();
        // The lyrics sheet appears only when expanded with lyrics; its title switches with the
        // lyrics-enabled state and its listener can change both lyrics states.
        if (this.isExpanded && this.musicData.hasLyrics) {
            ComponentBox sheetBox = ColumnFactory.withMargin(
                    baseStyle,
                    SheetAction2.of(summaryData, 26),
                    0.0F,
                    0.0F
            );
            ArrayList sheetChildren = CollectionFactory.newList();
            SheetBuilder sheetBuilder = SheetFactory.createSheet(scope);
            sheetBuilder.setUserSession(this.userSession);
            sheetBuilder.setDefaults();
            sheetBuilder.setColorScheme(this.colorScheme);
            SheetClickListener sheetClickListener = new SheetClickListener(6, lyricsEnabledState, lyricsEntryState, this, summaryData);
            sheetBuilder.options.listener = sheetClickListener;
            String sheetTitle;
            if (StateUtils.isTrue(lyricsEnabledState)) {
                sheetTitle = StringResolver.getString(context, 2132032215);
            } else {
                sheetTitle = StringResolver.getString(context, 2132032210);
            }
            sheetBuilder.setTitle(sheetTitle);
            long sheetSizeBits = SizeEnum.XLARGE.toDimension();
            sheetBuilder.setSize(sheetSizeBits);
            Component2 sheet = sheetBuilder.build();
            sheetChildren.add(sheet);
            ComponentResult sheetSection = new ComponentResult(
                    sheetBox,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    sheetChildren,
                    false
            );
            ComponentResult wrappedSheet = wrapComponentInSection(sheetSection);
            bottomChildren.add(wrappedSheet);
        }

        FbUserSession controlsSession = this.userSession;
        MusicData musicData2 = this.musicData;
        long startTime2 = this.startTimeMs;
        MigColorScheme colorScheme2 = this.colorScheme;
        Integer mode2 = this.mode;
        ButtonState defaultButtonState = ButtonState.SECONDARY_BUTTON_ENABLED;
        TextColor defaultTextColor = TextColor.DISABLED;
        // The session, scroll controller, song data and summary are checked before ControlsState
        // is filled in.
        MessagingHelpers.checkArgsSecondNonNull(controlsSession, scrollController, musicData2, summary);
        Preconditions2.requireNonNull(colorScheme2);
        ControlsState controlsState = new ControlsState();
        controlsState.userSession = controlsSession;
        controlsState.scroll = scrollController;
        controlsState.musicData = musicData2;
        controlsState.startTime = startTime2;
        controlsState.summary = summary;
        // The controls' flag is the refreshing value from the final snapshot.
        controlsState.flag = refreshing;
        controlsState.colorScheme = colorScheme2;
        controlsState.buttonState = defaultButtonState;
        controlsState.textColor = defaultTextColor;
        controlsState.mode = mode2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ComponentResult controlsComponent = wrapComponentInSection(controlsState);
        bottomChildren.add(controlsComponent);

        // isConfigured is the reverse of the title-bar condition above, so it is true when the
        // sheet-style header was chosen, as long as the feature check answers the same way both
        // times.
        boolean isConfigured = mode2 == defaultMode || mode2 == LazyMode.SPECIAL || UiHelpers3.isFeatureEnabledUnsafe();
        // The footer gets every flag from the final snapshot and the state list, so it reflects
        // the same render pass as the controls.
        Footer footerComponent = new Footer(
                playerControls,
                colorScheme2,
                musicData2,
                summary,
                stateList,
                startTime2,
                timeNowValue,
                refreshing,
                playing,
                retrying,
                acting,
                lyricsLoaded,
                isConfigured
        );
        ComponentResult footerResult = wrapComponentInSection(footerComponent);
        bottomChildren.add(footerResult);

        // The bottom section holds the optional lyrics sheet, the controls and the footer, in that
        // order, inside the box with the computed footer height.
        ComponentResult bottomSection = new ComponentResult(
                footerBox,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                bottomChildren,
                false
        );
        rootChildren.add(bottomSection);

        // The root box carries the chosen width; its children are the player input, the header
        // group, an optional middle section and the bottom section.
        return new ComponentResult(
                rootBox,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                rootChildren,
                false
        );
    }
}
