/*
 * Forwards stored list settings to one of two list composables, chosen by switchIndex. Case 0
 * renders a collapsible lazy list driven by a LazyListState. Cases 1 to 5 render a ListHost list
 * from an ImmutableList. The same fields change type between the two paths: onSelect is a Modifier in
 * case 0 but the select handler elsewhere, and content swaps the other way.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class HatchListLambda extends LambdaBase implements SuspendFunction2 {

    /**
     * 0 selects the collapsible list, and 1 to 5 all select ListHost. Any other value makes invoke
     * return null instead of Unit.
     */
    public final int switchIndex;
    public final Object model;
    public final Object onSelect;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final Object content;
    public final Object contentState;
    public final int maxLines;
    public final int minLines;

    /**
     * Fixes switchIndex to 2 with enabled false, so this instance always takes the ListHost path.
     */
    public HatchListLambda(Modifier content, ContentState contentState, Function1 onSelect, ImmutableList model, float startPadding, float endPadding, int maxLines, int minLines) {
        super(2);
        this.switchIndex = 2;
        this.model = model;
        this.onSelect = onSelect;
        this.enabled = false;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
        this.contentState = contentState;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    public HatchListLambda(Object model, Object onSelect, Object contentState, Object content, float startPadding, float endPadding, int maxLines, int minLines, int switchIndex, boolean enabled) {
        super(2);
        this.switchIndex = switchIndex;
        this.model = model;
        this.enabled = enabled;
        this.contentState = contentState;
        this.onSelect = onSelect;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.content = content;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (switchIndex) {
            case 0: {
                // Both arguments go through castToComposer, which yields the Composer that the
                // renderer needs.
                Composer composer = CallbackUtils.castToComposer(composerArg, changedArg);
                LazyListState lazyState = (LazyListState) this.model;
                boolean enabledValue = this.enabled;
                Function0 contentFn = (Function0) this.contentState;
                Modifier modifier = (Modifier) this.onSelect;
                float start = this.startPadding;
                float end = this.endPadding;
                // maxLines passes through ChangeFlags.toBits before it reaches the renderer, while
                // minLines is passed unchanged. The ListHost path below does the same.
                CollapsibleLazyList.render(lazyState, composer, modifier, contentFn, (Function1) this.content, start, end, ChangeFlags.changedFlags(this.maxLines), this.minLines, enabledValue);
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                Composer composer = CallbackUtils.castToComposer(composerArg, changedArg);
                ImmutableList itemState = (ImmutableList) this.model;
                Function1 selectHandler = (Function1) this.onSelect;
                boolean enabledValue = this.enabled;
                float start = this.startPadding;
                float end = this.endPadding;
                // Here content is the modifier and contentState is the ContentState, in the
                // reverse of case 0's roles.
                ListHost.renderList(composer, (Modifier) this.content, (ContentState) this.contentState, selectHandler, itemState, start, end, ChangeFlags.changedFlags(this.maxLines), this.minLines, enabledValue);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
