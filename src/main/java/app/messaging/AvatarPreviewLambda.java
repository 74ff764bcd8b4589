/*
 * Renders one of two composable bodies, chosen by kind, from the same four captured values. A
 * nonzero kind shows a loading spinner. Its flag is set when the text read from the captured
 * MutableState matches either stored string. Kind 0 receives a nullable BitmapFlag and shows the
 * bitmap filling its bounds. When that value is null, it shows an 8-padded column with a caption
 * pushed below a spacer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AvatarPreviewLambda extends LambdaBase implements Function3 {
    public final int kind;
    /**
     * Its type depends on kind: it is cast to MutableState when kind is nonzero and to
     * BrowserEvents when kind is 0, so pairing a value with the wrong kind fails with a
     * ClassCastException.
     */
    public final Object stateHolder;
    public final String primaryText;
    public final String secondaryText;

    public AvatarPreviewLambda(String str, String str2, int i, Object obj) {
        super(3);
        this.kind = i;
        this.stateHolder = obj;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj2;
            int changed = CollectionFactory.toInt(obj3);
            // The body runs only when flagBit allows it. The mask test is true unless changed & 17
            // equals 16: changed 16 gives 16, a skip candidate, while 17 gives 17. When the body
            // does not run, skipToGroupEnd keeps the previous output.
            if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                String str = MutableStates.A0K((MutableState) this.stateHolder);
                String str2 = this.primaryText;
                String str3 = this.secondaryText;
                boolean z = false;
                // A null state value never counts as a match, so the spinner flag stays false.
                if (str != null && (str.equals(str2) || str.equals(str3))) {
                    z = true;
                }
                LoadingIndicators.Spinner(composer, null, 0, 2, z);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // The first argument is used only in this branch, where it must be a BitmapFlag or null.
        BitmapFlag bitmapFlag = (BitmapFlag) obj;
        Composer composer = LayoutHelpers.castToComposer(obj2, obj3);
        if (bitmapFlag != null) {
            composer.startReplaceGroup(234203363);
            ImageComposable.Image(composer, null, Modifiers.fillSize, new ImageBitmapWrapper(bitmapFlag.bitmap), AttachmentPreviewContent.contentScale, this.secondaryText, 24960, 232);
        } else {
            Modifier modifierScope = LayoutHelpers.groupedModifier(composer, 234388867);
            Modifier paddedModifier = PaddingModifier.padding(Modifiers.fillSize, 8.0f);
            String str4 = this.primaryText;
            BrowserEvents browserEvents = (BrowserEvents) this.stateHolder;
            MeasurePolicy rememberSpecCached = MeasurePolicyFactory.rememberSpecCached(ArrangementTokens.columnArrangement, composer, AlignmentTokens.columnAlignment, 0);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 composableFactory = ColorDefaults.nodeConstructor;
            // Node creation needs an applier; without one the call throws instead of building the
            // column.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, composableFactory);
            NodeUpdater.setAll(composer, rememberSpecCached, locals, materialized, hashLongField);
            // The spacer takes the remaining space, so the caption ends up at the bottom of the
            // padded area.
            SpacerComposable.spacer(composer, IconResources.INSTANCE.fillRemaining(modifierScope, true));
            CaptionBlock.TextImpl(composer, null, browserEvents.captionStyle, str4, 2, 0, 24576, 42, 0);
            UiComposerImpl.endGroup(composerImpl, true);
        }
        // Shared tail after both branches, so whichever group the branch opened is finished on one
        // path.
        ComposeHelpers.resetStateFalse(composer);
        return Unit.INSTANCE;
    }
}
