/*
 * Builds the reaction tray layout for a render context: a column whose first child is a
 * fixed-width section holding a reaction tray item, optionally followed by a notes tray item. The
 * constructor captures every setting, and each invoke copies them to locals and reads the host's
 * session, context, dispatcher, font style, store and presenter at that moment. The section width
 * depends on whether the text layout is compact and whether the caller is a status bottom-sheet
 * viewer. The notes tray is added only for non-compact layouts, so the column has one or two
 * children. Each invoke creates new item objects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReactionTrayLambda extends LambdaBase implements Function1 {
    public final LayoutDirectionSpec $layoutDir;
    public final ContentSection2 $textLayout;
    public final int $screenSize;
    public final IntBox $totalHorizontalPadding;
    public final boolean $isStatusBottomSheetViewer;
    public final float $composerWidth;
    public final int $leftPaddingPx;
    public final int $rightPaddingPx;
    public final ReactionTrayHost this$0;
    public final boolean $enableAnimatedReactions;
    public final boolean $adjustedComposerPaperCut;
    public final boolean $shouldMatchOrderOfEmojisWithFBNotes;
    public final String $emojiOrderInReactionTray;
    public final ColorSchemeLayout $colorSchemeLayout;
    public final boolean $forceLTR;
    public final Boolean $isComposerExpanded;
    public final EventsController $eventsController;
    public final NotesLogger $notesLogger;
    public final boolean $disableReactionTrayReset;

    /**
     * Stores every input as given; colorSchemeLayout is only checked later, inside invoke.
     */
    public ReactionTrayLambda(final EventsController eventsController, final NotesLogger notesLogger, final ReactionTrayHost host, final ContentSection2 contentSection2, final ColorSchemeLayout colorSchemeLayout, final LayoutDirectionSpec layoutDirectionSpec, final Boolean b, final String s, final IntBox intBox, final float n, final int screenSize, final int leftPaddingPx, final int rightPaddingPx, final boolean isStatusBottomSheetViewer, final boolean enableAnimatedReactions, final boolean adjustedComposerPaperCut, final boolean shouldMatchOrderOfEmojisWithFBNotes, final boolean forceLTR, final boolean disableReactionTrayReset) {
        super(1);
        this.$layoutDir = layoutDirectionSpec;
        this.$textLayout = contentSection2;
        this.$screenSize = screenSize;
        this.$totalHorizontalPadding = intBox;
        this.$isStatusBottomSheetViewer = isStatusBottomSheetViewer;
        this.$composerWidth = n;
        this.$leftPaddingPx = leftPaddingPx;
        this.$rightPaddingPx = rightPaddingPx;
        this.this$0 = host;
        this.$enableAnimatedReactions = enableAnimatedReactions;
        this.$adjustedComposerPaperCut = adjustedComposerPaperCut;
        this.$shouldMatchOrderOfEmojisWithFBNotes = shouldMatchOrderOfEmojisWithFBNotes;
        this.$emojiOrderInReactionTray = s;
        this.$colorSchemeLayout = colorSchemeLayout;
        this.$forceLTR = forceLTR;
        this.$isComposerExpanded = b;
        this.$eventsController = eventsController;
        this.$notesLogger = notesLogger;
        this.$disableReactionTrayReset = disableReactionTrayReset;
    }

    @Override
    public Object invoke(Object obj) {
        RenderContext renderContext = (RenderContext) obj;
        ComponentBox style = UiFactory.styleOf(renderContext, 0);
        ComponentBox rootBox = BoxBuilder.withLayoutDirection(ComponentBox.Companion, $layoutDir);
        ContentSection2 contentSection2 = $textLayout;
        int i = $screenSize;
        IntBox intBox = $totalHorizontalPadding;
        boolean z = $isStatusBottomSheetViewer;
        float f = $composerWidth;
        int i2 = $leftPaddingPx;
        int i3 = $rightPaddingPx;
        ReactionTrayHost reactionTrayHost = this$0;
        boolean z2 = $enableAnimatedReactions;
        boolean z3 = $adjustedComposerPaperCut;
        boolean z4 = $shouldMatchOrderOfEmojisWithFBNotes;
        String str = $emojiOrderInReactionTray;
        ColorSchemeLayout colorSchemeLayout2 = $colorSchemeLayout;
        boolean z5 = $forceLTR;
        Boolean bool = $isComposerExpanded;
        EventsController controller = $eventsController;
        NotesLogger notesLogger2 = $notesLogger;
        boolean z6 = $disableReactionTrayReset;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        boolean z7 = contentSection2.isCompact;
        // Compact layouts use screen size minus total horizontal padding, e.g. 1080 minus 48 gives
        // 1032; otherwise composer width, widened by both side paddings for bottom-sheet viewers:
        // 900.5 plus 16 and 16 is 932.5, truncated to 932, while a non-viewer gets 900.
        int width = z7 ? i - intBox.element : (int) (z ? f + i2 + i3 : f);
        ComponentBoxCompanion companion = ComponentBox.Companion;
        ComponentBox box = DrawableFactory.withWidth(companion, width);
        // Bottom-sheet viewers also get horizontal and vertical padding from the render context
        // appended to the width modifier.
        if (z) {
            box = box.then(BoxUtils.withPadding(companion, SpacingFactory.horizontalPadding(renderContext), SpacingFactory.verticalPadding(renderContext)));
        }
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        FbUserSession fbUserSession = reactionTrayHost.userSession;
        ValueSlot valueSlot2 = reactionTrayHost.context;
        ActionDispatcher actionDispatcher = reactionTrayHost.dispatcher;
        ClickableSpanProvider fontStyle = reactionTrayHost.fontStyle;
        // The composer state is looked up from the dispatcher by class and passed to the reaction
        // tray item.
        ComposerState4 composerState4 = (ComposerState4) actionDispatcher.lookup(ComposerState4.class);
        // The lifecycle dispatch, id 8, captures the events controller, notes logger, host and the
        // viewer flag.
        ThreadLifecycleDispatch threadLifecycleDispatch = new ThreadLifecycleDispatch(8, controller, notesLogger2, reactionTrayHost, z);
        ReactionTrayStore reactionTrayStore = reactionTrayHost.store;
        ReactionTrayPresenter reactionTrayPresenter = reactionTrayHost.presenter;
        SpacingFactory.initComposer(0, fbUserSession, valueSlot2, fontStyle);
        Preconditions2.checkNotNullValue(colorSchemeLayout2);
        ReactionTrayItem reactionTrayItem = new ReactionTrayItem();
        reactionTrayItem.userSession = fbUserSession;
        reactionTrayItem.context = valueSlot2;
        reactionTrayItem.dispatcher = actionDispatcher;
        reactionTrayItem.fontStyle = fontStyle;
        reactionTrayItem.textLayout = contentSection2;
        reactionTrayItem.colorSchemeLayout = colorSchemeLayout2;
        reactionTrayItem.composerState = composerState4;
        reactionTrayItem.lifecycleDispatch = threadLifecycleDispatch;
        reactionTrayItem.store = reactionTrayStore;
        reactionTrayItem.presenter = reactionTrayPresenter;
        reactionTrayItem.forceLTR = z5;
        reactionTrayItem.isComposerExpanded = bool;
        // This volatile write comes after every field of the item is set and before the item is
        // added to the list.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList2.add(reactionTrayItem);
        // The reaction tray item is wrapped in its own sized section, which is always the column's
        // first child.
        newArrayList.add(new Section(box, null, null, null, null, null, null, null, newArrayList2, false));
        // The notes tray is only added when the text layout is not compact.
        if (!z7) {
            boolean z8 = z2;
            // The notes item's runnable, id 1, captures the events controller, host, animation
            // flag and tray reset flag.
            ThrowableEventRunnable throwableEventRunnable = new ThrowableEventRunnable(controller, reactionTrayHost, 1, z8, z6);
            NotesTrayItem notesTrayItem = new NotesTrayItem();
            notesTrayItem.userSession = fbUserSession;
            notesTrayItem.enableAnimatedReactions = z8;
            notesTrayItem.adjustedComposerPaperCut = z3;
            notesTrayItem.shouldMatchOrderOfEmojisWithFBNotes = z4;
            notesTrayItem.emojiOrderInReactionTray = str;
            notesTrayItem.eventRunnable = throwableEventRunnable;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            newArrayList.add(notesTrayItem);
        }
        // The column takes the layout-direction box as its root and the render-context style, and
        // holds its children in insertion order.
        return new ColumnComponent(rootBox, null, null, null, null, style, null, null, null, newArrayList, false);
    }
}
