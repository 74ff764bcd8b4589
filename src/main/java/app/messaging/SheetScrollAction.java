/*
 * Performs one of several jobs chosen by kind. Kind 1 is a horizontal-scroll callback for a View.
 * It computes the largest scroll offset, stores it on an animation handle, and then either hides
 * an alpha binding and snaps a target view, or sets that alpha to the scroll offset. Other kinds
 * above 1 are composable content for a bottom sheet. That content applies dialog-window
 * properties, then provides back-stack, sheet-state and wide-width values to a ModalFlowLambda.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewGroup;

import com.meta.hatch.ui.navigation.BottomSheetSceneStrategyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SheetScrollAction extends LambdaBase implements Function3 {
    public final int kind;
    public final Object holder;
    public final Object target;
    public final Object source;
    public final boolean reverse;
    public final Object state;

    public SheetScrollAction(int kind, Object state, Object target, Object source, Object holder, boolean reverse) {
        super(3);
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.source = source;
        this.reverse = reverse;
        this.state = state;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNull(null);
                AnalyticsLoggerFactory.logEvent(second, 1, third);
                CarouselAdapter.bind((BindingMarker) this.holder);
                throw null;
            }
            case 1: {
                View view = (View) first;
                int direction = CollectionUtils2.unboxInt(second);
                // index is 1 or 0 depending on checkIntAndReturnFalse. It serves as the child
                // position, the lower bound for maxScroll and the y argument of scrollTo.
                int index = ComposerValues.checkIntAndReturnFalse(third, view) ? 1 : 0;
                ViewGroup container = view instanceof ViewGroup ? (ViewGroup) view : null;
                // When the view is not a ViewGroup or has no child at index, the view's own width
                // is used and maxScroll becomes 0.
                View child = (container != null) ? container.getChildAt(index) : null;
                int childWidth = (child != null) ? child.getWidth() : view.getWidth();
                // Example: child width 1500 and view width 1000 give maxScroll 500. A narrower
                // child gives a value below index, which is reset to 0.
                int maxScroll = childWidth - view.getWidth();
                if (maxScroll < index) maxScroll = 0;

                AnimationHandle animation = (AnimationHandle) this.state;
                animation.setOffset(maxScroll);

                // In reverse mode the offset counts from the far end. Example: maxScroll 500 and
                // direction 100 give offset 400.
                int offset = this.reverse ? (maxScroll - direction) : direction;
                ScrollPipeline pipeline = (ScrollPipeline) this.source;

                // When the pipeline is enabled and the offset is positive, the alpha goes to 0 and
                // the target view jumps to maxScroll (reverse) or 0.
                if (pipeline.enabled && offset > 0) {
                    AlphaBinding alphaBinding = (AlphaBinding) this.target;
                    StringResolver.setFloatValue(alphaBinding, 0.0f);
                    EventsController eventsController = (EventsController) this.holder;
                    int scrollX = this.reverse ? maxScroll : 0;
                    View targetView = eventsController.value;
                    if (targetView != null) {
                        targetView.scrollTo(scrollX, index);
                    }
                } else {
                    AlphaBinding alphaBinding = (AlphaBinding) this.target;
                    // Otherwise the alpha binding receives the offset itself, converted to float.
                    StringResolver.setFloatValue(alphaBinding, offset);
                }
                break;
            }
            default: {
                Composer composer = (Composer) second;
                int changed = CollectionUtils2.unboxInt(third);
                // Content is skipped only when changed & 17 equals 16 and the composer allows
                // skipping.
                if (LayoutHelpers.flagBit(composer, changed, IteratorUtil.notEqual(changed & 17, 16))) {
                    BottomSheetSceneStrategyKt.applyDialogWindow(composer, (SheetSceneProperties) this.holder, 0);

                    ProvidableCompositionLocal backStackKey = StateKey.backStackKey;
                    ProvidedEntry opt1 = backStackKey.provides(this.target);
                    ProvidedEntry opt2 = SheetStateKey.key.wrap(this.source);
                    // The wide-width value is always provided as true.
                    ProvidedEntry opt3 = ComposerStateReader.getBooleanResult(LinkedResourceRow.wideWidthKey, true);

                    Object arg1 = this.target;
                    Object arg2 = this.state;
                    boolean arg3 = this.reverse;

                    // The three provided values wrap the ModalFlowLambda under a fixed key. The
                    // lambda receives target, state and reverse.
                    LayoutHelpers.applyArrayWithKey(composer, new ModalFlowLambda(2, arg1, arg2, arg3), new ProvidedEntry[]{opt1, opt2, opt3}, -541010522);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
