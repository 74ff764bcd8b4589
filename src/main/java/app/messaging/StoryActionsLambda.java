/*
 * A three-argument function with two unrelated bodies, chosen by kind. A nonzero kind runs a
 * composable body that draws a dialog's delete and archive buttons. It reads the Composer from p2
 * and the change flags from p3, and keeps each button's click lambda in the composition until a
 * captured object changes. Kind 0 builds the component tree for one carousel item, with the index
 * in p2 and the slot in p3. It caches one AnimatedAlpha per slot id in the ConcurrentHashMap held
 * in the repository field, and that map is shared by every call. The Object fields are cast to
 * different types in each branch, so the constructor arguments must fit the kind.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import java.util.Map;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementType;
import com.facebook.user.model.User;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class StoryActionsLambda extends LambdaBase implements Function3 {

    /**
     * Zero selects the carousel-item branch; any other value selects the dialog-actions branch.
     */
    public final int kind;
    /**
     * Field names follow only one branch. For example, this holds a ShareEvent for the dialog and
     * a MigColorScheme for the carousel. A mismatched argument fails with ClassCastException when
     * invoke runs.
     */
    public final Object colorScheme;
    public final Object elementState;
    public final Object deleteSpaceKey;
    public final Object user;
    public final Object repository;
    public final Object gmcHolder;
    public final Object cardContext;
    public final Object context;
    public final String title;
    public final Object callback;
    public final Object count;
    public final Object state;

    public StoryActionsLambda(Object context, Object state, Object count, Object elementState,
                              Object cardContext, Object deleteSpaceKey, Object colorScheme, Object repository,
                              Object callback, Object gmcHolder, Object user, String title, int kind) {
        // Arity 3 matches invoke's three parameters.
        super(3);
        this.kind = kind;
        this.colorScheme = colorScheme;
        this.elementState = elementState;
        this.deleteSpaceKey = deleteSpaceKey;
        this.user = user;
        this.repository = repository;
        this.gmcHolder = gmcHolder;
        this.cardContext = cardContext;
        this.context = context;
        this.title = title;
        this.callback = callback;
        this.count = count;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        if (kind != 0) {
            // Delete and archive actions of the space dialog
            Composer composer = (Composer) p2;
            // p3 carries the composer's change bits as an int.
            int changedFlags = CollectionFactory.toInt(p3);
            Preconditions2.requireValid(p1, 0);
            // Compose skipping check: flags 16 mask to 16 and have bit 0 clear, while flags 17
            // mask to 17 with bit 0 set. When shouldExecute returns false, the else branch skips
            // this group and the previous output stays.
            if (composer.shouldExecute(MessagingHelpers2.isNotEqual(changedFlags & 0x11, 16), changedFlags & 1)) {
                String resolvedString = StringResources.resolveString(composer, 2132019321);
                Modifier colorTokens = Modifiers.FILL_WIDTH;
                ShareEvent shareEvent = (ShareEvent) this.colorScheme;
                // The primary button is enabled only when a ShareEvent exists and the state is not
                // busy. A null ShareEvent, or a busy state, disables it.
                boolean primaryEnabled;
                if (shareEvent != null) {
                    boolean stateBusy = MutableStates.A0Z((MutableState) this.state);
                    primaryEnabled = true;
                    if (stateBusy) {
                        primaryEnabled = false;
                    }
                } else {
                    primaryEnabled = false;
                }
                MutableState mutableState = (MutableState) this.state;
                // Read once here, this value marks the primary button as in progress and, negated,
                // enables the archive button.
                boolean inProgress = MutableStates.A0Z(mutableState);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.elementState;
                // Each changed or changedInstance call compares against a value stored at this
                // position in the composition. The number and order of these checks must stay the
                // same on every recomposition. The result is folded through every captured object
                // the delete lambda uses.
                boolean loggerChanged = composer.changedInstance(analyticsLogger);
                HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpaceKey = (HatchLibraryDeleteSpaceKey) this.deleteSpaceKey;
                boolean keyChanged = LayoutHelpers.orChangedObjectX(composer, hatchLibraryDeleteSpaceKey, loggerChanged) | composer.changed(shareEvent);
                CoroutineScope coroutineScope = (CoroutineScope) this.user;
                boolean scopeChanged = LayoutHelpers.orChangedObjectX(composer, coroutineScope, keyChanged);
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) this.repository;
                boolean repositoryChanged = LayoutHelpers.orChangedObjectX(composer, hatchLibraryRepository, scopeChanged);
                ConnectorAuthConfig connectorAuthConfig = (ConnectorAuthConfig) this.gmcHolder;
                boolean configChanged = LayoutHelpers.orChangedObjectX(composer, connectorAuthConfig, repositoryChanged);
                ConstantsHolderG constantsHolderG = (ConstantsHolderG) this.cardContext;
                boolean constantsChanged = LayoutHelpers.orChangedObjectX(composer, constantsHolderG, configChanged);
                Context context = (Context) this.context;
                boolean contextChanged = LayoutHelpers.orChangedObjectX(composer, context, constantsChanged);
                String spaceTitle = this.title;
                boolean titleChanged = contextChanged | composer.changed(spaceTitle);
                ChatNavigator chatNavigator = (ChatNavigator) this.callback;
                boolean primaryChanged = LayoutHelpers.orChangedObjectX(composer, chatNavigator, titleChanged);
                Composer composerImpl = (Composer) composer;
                Object primaryAction = composerImpl.rememberedValue();
                // The remembered lambda is reused unless an input changed or nothing was stored
                // yet, which the EMPTY sentinel shows on first composition.
                if (primaryChanged || primaryAction == ComposerEmpty.EMPTY) {
                    // Captures every input checked above, so a stale capture would act on old
                    // values.
                    primaryAction = new DeleteSpaceLambda(context, mutableState, analyticsLogger, constantsHolderG, hatchLibraryDeleteSpaceKey, shareEvent, hatchLibraryRepository, chatNavigator, connectorAuthConfig, spaceTitle, coroutineScope);
                    composerImpl.updateRememberedValue(primaryAction);
                }
                ConnectorDialogComposable.primaryAction(composer, colorTokens, resolvedString, (Function0) primaryAction, primaryEnabled, inProgress);
                String archiveLabel = StringResources.resolveString(composer, 2132025197);
                // A second, smaller chain covers only the objects the archive lambda captures. It
                // does not share results with the first chain, so each button is rebuilt
                // independently.
                boolean archiveKeyChanged = LayoutHelpers.orChangedObjectX(composer, hatchLibraryDeleteSpaceKey, composer.changedInstance(analyticsLogger)) | composer.changed(shareEvent);
                AnalyticsEventName analyticsEventName = (AnalyticsEventName) this.count;
                // The enum is compared by its ordinal, as an int.
                boolean secondaryChanged = LayoutHelpers.orChangedObjectX(composer, chatNavigator, archiveKeyChanged | composer.changed(analyticsEventName.ordinal()));
                Object secondaryAction = composerImpl.rememberedValue();
                if (secondaryChanged || secondaryAction == ComposerEmpty.EMPTY) {
                    secondaryAction = new ActionLambda3(15, analyticsEventName, chatNavigator, shareEvent, hatchLibraryDeleteSpaceKey, analyticsLogger);
                    composerImpl.updateRememberedValue(secondaryAction);
                }
                // The archive button is enabled only while no delete is in progress.
                ConnectorDialogComposable.secondaryAction(composer, colorTokens, archiveLabel, (Function0) secondaryAction, !MutableStates.A0Z(mutableState));
            } else {
                composer.skipToGroupEnd();
            }
            // Both the executed and the skipped paths return Unit.
            return Unit.INSTANCE;
        }
        // Builds the component tree of one carousel item
        int index = CollectionFactory.toInt(p2);
        CarouselSlot carouselSlot = (CarouselSlot) p3;
        // The child count for this slot is later compared with the total to decide whether a page
        // indicator is shown.
        int childCount = ExecutorHolder4.countChildren(p1, carouselSlot, 0);
        CarouselState carouselState = (CarouselState) this.cardContext;
        FbUserSession session = carouselState.session;
        MigColorScheme scheme = (MigColorScheme) this.colorScheme;
        User user = (User) this.user;
        String title = this.title;
        // The total item count comes from the elementState field.
        int total = DrawableFactory.sizeOf(this.elementState);
        Number number = (Number) this.count;
        ConcurrentHashMap map = (ConcurrentHashMap) this.repository;
        String slotId = carouselSlot.id;
        // Get-or-create: if another caller stores an alpha first, putIfAbsent returns it and that
        // shared instance wins. The new value is then dropped, so each slot id keeps exactly one
        // AnimatedAlpha. A new alpha starts at 1.0 when the carousel is expanded and at 0.85
        // otherwise.
        AnimatedAlpha alpha = (AnimatedAlpha) map.get(slotId);
        if (alpha == null) {
            alpha = SpacingFactory.createAnimatedAlpha(carouselState.isExpanded ? 1.0F : 0.85F);
            AnimatedAlpha existing = (AnimatedAlpha) map.putIfAbsent(slotId, alpha);
            if (existing != null) {
                alpha = existing;
            }
        }
        // True when this slot is the selected one; passed into the row item.
        boolean equal = Preconditions2.areEqual(slotId, carouselState.selectedKey);
        boolean isActive = carouselState.isActive;
        float scale = carouselState.scale;
        Function1 onVideoBecamePlayable = (Function1) this.callback;
        Function1 onErrorCallback = (Function1) this.context;
        SuspendFunction2 handlePostClick = carouselState.suspendHandler;
        SuspendFunction2 onMuteToggled = carouselState.suspendHandlerAlt;
        Function1 onScrollTo = carouselState.onTap;
        Function1 onSuccessCallback = carouselState.onLongPress;
        MemberPermissionsRow memberPermissionsRow = carouselState.analytics;
        Object loggingSource = this.state;
        Object loggingTarget = this.deleteSpaceKey;
        long width = 0L;
        // The same logging parameters feed every action created below.
        ArenaLoggingHelper arenaLoggingParams = ArenaLoggingHelper.createLoggingParams(loggingSource, loggingTarget, 104);
        int hasWidth;
        // A non-null count overrides the default widths. A count of 320 gives width 320 for the
        // item, frame and content boxes. A null count falls back to the item, frame and content
        // default widths.
        if (number != null) {
            width = CoroutineUtils.intToLong(number.intValue());
            hasWidth = 1;
        } else {
            hasWidth = 0;
        }
        AudioStream audioStream = ComponentBox.DEFAULT;
        // The item box gets the slot's alpha, and a SwitchingAction that captures the playable
        // callback and this index.
        ComponentBox itemBox = BackgroundBuilder.withBackground(DrawableFactory.applyDrawable(ViewHelpers.applyNestedModifier(alpha, BackgroundBuilder.withVisibility(BoxUtils.withWidth(audioStream, hasWidth != 0 ? width : DimensionTimes.itemWidth), false))),
                new SwitchingAction(onVideoBecamePlayable, index, 20));
        // The frame height is always the default; only its width follows the count.
        ComponentBox frameBox = BackgroundBuilder.withVisibility(BoxUtils.withHeight(BoxUtils.withWidth(audioStream, hasWidth != 0 ? width : DimensionTimes.frameWidth), DimensionTimes.frameHeight), false);
        HorizontalAlign horizontalCenter = HorizontalAlign.CENTER;
        VerticalAlign verticalCenter = VerticalAlign.CENTER;
        ArrayList frameChildren = CollectionFactory.newArrayList();
        // The page indicator is added only when the total reaches the child count. It goes in
        // before the item, so it comes first among the frame's children.
        if (total >= childCount) {
            PageIndicator indicator = new PageIndicator();
            indicator.index = index;
            indicator.count = total;
            // A volatile write after the indicator's fields are set and before it is added to the
            // list. It orders those stores ahead of the object's publication.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            frameChildren.add(indicator);
        }
        ArrayList itemChildren = CollectionFactory.newArrayList();
        ComponentBox contentBox = BackgroundBuilder.withVisibility(BoxUtils.withWidth(audioStream, hasWidth == 0 ? DimensionTimes.contentWidth : width), false);
        ArrayList contentChildren = CollectionFactory.newArrayList();
        StatusCenter statusCenter = carouselSlot.content;
        Float sizeHint = 300.0F;
        // Passed as the final StatusCenter argument, so the summary knows whether a fixed width
        // was supplied.
        boolean noWidth = hasWidth == 0;
        List primaryList = statusCenter.primaryList;
        List secondaryList = statusCenter.secondaryList;
        List tertiaryList = statusCenter.tertiaryList;
        StatusElementType type = statusCenter.type;
        StatusElementModel model = statusCenter.model;
        boolean isPinned = statusCenter.isPinned;
        boolean isMuted = statusCenter.isMuted;
        boolean isHighlighted = statusCenter.isHighlighted;
        boolean isDismissible = statusCenter.isDismissible;
        boolean isCollapsible = statusCenter.isCollapsible;
        boolean isTranslucent = statusCenter.isTranslucent;
        boolean isBlocked = statusCenter.isBlocked;
        boolean isOwnMessage = statusCenter.isOwnMessage;
        int maxItems = statusCenter.maxItems;
        StatusLayoutSpec layoutSpec = statusCenter.layoutSpec;
        // Whether the primary and secondary lists are equal; used for three of the row item's
        // flags.
        boolean sameContents = CollectionFactory.equalsValue(primaryList, secondaryList);
        Preconditions2.requireValid(tertiaryList, childCount);
        // A copy of the slot's content with the fixed 300 size hint and the width flag put in.
        StatusCenter summary = new StatusCenter(layoutSpec, model, type, sizeHint, primaryList, secondaryList, tertiaryList, maxItems, isPinned, isMuted, isHighlighted, isDismissible, isCollapsible, isTranslucent, isBlocked, isOwnMessage, noWidth);
        // The mute action exists only when its handler is non-null; likewise the scroll factory
        // exists only when the tap handler is non-null.
        StatusActionLambda statusActionLambda = onMuteToggled != null ? new StatusActionLambda(carouselSlot, arenaLoggingParams, onErrorCallback, onVideoBecamePlayable, onMuteToggled, index, childCount) : null;
        ComposeViewFactory composeViewFactory = onScrollTo != null ? new ComposeViewFactory(onScrollTo, carouselSlot, onVideoBecamePlayable, arenaLoggingParams, onErrorCallback, index, 4) : null;
        // The click action is always created, even when the click handler is null.
        StatusActionLambda clickStatusAction = new StatusActionLambda(carouselSlot, arenaLoggingParams, onErrorCallback, onVideoBecamePlayable, handlePostClick, index, 3);
        PayloadFactory payloadFactory = PayloadFactory.create(onErrorCallback, loggingSource, index, 33);
        QuicksnapTask quicksnapTask = QuicksnapTask.of(carouselSlot, onSuccessCallback, 144);
        // One empty map serves both map parameters of the row item.
        Map emptyMap = MapFactory2.create();
        StringTable6 stringTable = StringTable6.create(30);
        StringTable6 stringTableAlt = StringTable6.create(31);
        StateFactory stateFactory = StateFactory.create(80);
        MultiFunction3 multiFunction = MultiFunction3.create(43);
        MultiFunction3 multiFunctionAlt = MultiFunction3.create(44);
        StateFactory stateFactoryAlt = StateFactory.create(81);
        contentChildren.add(new StatusRowItem(session, scheme, summary, memberPermissionsRow, user, null, title, emptyMap, emptyMap, stateFactory, stateFactoryAlt, null, payloadFactory, null, quicksnapTask, composeViewFactory, null, stringTable,
                stringTableAlt, clickStatusAction, statusActionLambda, null, null, multiFunction, multiFunctionAlt, null, null, null, null, scale, equal, isActive, sameContents, false, sameContents));
        // Nesting from inside out: the row sits in the content box, then the item box (centered
        // horizontally), then the frame (centered both ways, holding the indicator first), then
        // the root.
        itemChildren.add(new ComponentResult(contentBox, null, null, null, null, null, null, null, contentChildren, false));
        frameChildren.add(new ComponentResult(itemBox, null, null, null, horizontalCenter, null, null, null, itemChildren, false));
        ComponentResult frame = new ComponentResult(frameBox, null, null, null, horizontalCenter, verticalCenter, null, null, frameChildren, false);
        ComponentBox rootBox = BackgroundBuilder.withVisibility(audioStream, false);
        ArrayList rootChildren = kotlin.collections.CollectionsKt.arrayListOf(frame);
        return new ComponentResult(rootBox, null, null, null, null, null, null, null, rootChildren, false);
    }
}
