/*
 * Composable content that takes an enabled flag and draws a paged list scaffold. The list has 16
 * horizontal padding, 16 top padding and the captured bottom padding. The per-page callback is a
 * ThreadSelectionHandler held in the composer. It is rebuilt whenever the pages state, the window,
 * the renderer, the IO dispatcher or the load-error state changes. The negated enabled flag goes
 * to the scaffold as its last argument.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PagedContentLoader extends LambdaBase implements Function3 {
    public final float $contentBottomPadding;
    public final MutableState $pages$delegate;
    public final long $window;
    public final PdfDocumentHolder $renderer;
    public final TaskDispatcher $ioDispatcher;
    public final MutableState $loadError$delegate;

    public PagedContentLoader(MutableState pagesState, MutableState loadErrorState, PdfDocumentHolder pdfDocumentHolder, TaskDispatcher ioDispatcher, float contentBottomPadding, long window) {
        super(3);
        this.$contentBottomPadding = contentBottomPadding;
        this.$pages$delegate = pagesState;
        this.$window = window;
        this.$renderer = pdfDocumentHolder;
        this.$ioDispatcher = ioDispatcher;
        this.$loadError$delegate = loadErrorState;
    }

    @Override
    public Object invoke(Object enabledArg, Object composerArg, Object changedArg) {
        boolean booleanValue = CollectionUtils2.unboxBoolean(enabledArg);
        Composer composer = (Composer) composerArg;
        int intValue = CollectionUtils2.unboxInt(changedArg);
        // When the low bits (mask 6) carry no change state for the boolean argument, it is
        // computed from the composer.
        if ((intValue & 6) == 0) {
            intValue |= ColorUtils2.changedBooleanFlag(composer, booleanValue);
        }
        if (LayoutHelpers.flagBit(composer, intValue, BrowserHelpers.isNotSkippingFlag(intValue))) {
            Modifier paddingXy = ModifierBuilder.paddingXy(ModifierDefaults.BASE, 16.0f, 0.0f);
            boolean disabled = !booleanValue;
            ArrangementSpec vertical = Arrangements.defaultArrangement();
            ContentPadding paddingValues = new ContentPadding(0.0f, 16.0f, 0.0f, this.$contentBottomPadding);
            // The change checks are chained by OR, so any single change rebuilds the handler.
            // Every check still runs on each pass because each one reads its own composer slot.
            boolean changed = composer.changed(this.$pages$delegate);
            boolean changedLong = LayoutHelpers.orChangedLong(composer, this.$window, changed);
            boolean changedInstance = LayoutHelpers.orChangedObjectX(composer, this.$renderer, changedLong);
            boolean changedInstance2 = LayoutHelpers.orChangedObjectX(composer, this.$ioDispatcher, changedInstance);
            boolean changed2 = LayoutHelpers.orChanged(composer, this.$loadError$delegate, changedInstance2);
            MutableState pages = this.$pages$delegate;
            long window = this.$window;
            PdfDocumentHolder renderer = this.$renderer;
            TaskDispatcher ioDispatcher = this.$ioDispatcher;
            MutableState loadError = this.$loadError$delegate;
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            // An empty slot on first composition also builds the handler. The new instance is
            // written back so later passes reuse it.
            if (changed2 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ThreadSelectionHandler(1, window, pages, loadError, renderer, ioDispatcher);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The int flags 24582 and 362 pass through unchanged. The cached handler is cast to
            // Function1 for the scaffold.
            PagedList.drawScaffold(null, null, vertical, paddingValues, null, composer, null, paddingXy, (Function1) rememberedValue, 24582, 362, false, disabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
