/*
 * Captures a modifier, a conversation item, a viewer key, two callbacks, an item state and a
 * target page so ProvidedValueLocal.render can be called again with the same values. $r8$classId
 * is stored, but invoke never reads it, so every invocation takes the same path.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MediaViewerContent extends Lambda implements Function2 {
    public final int $r8$classId;
    /**
     * The Object fields are cast back in invoke. $registry is the Modifier, $value the
     * ConversationItem, $action the Function0 and $originalSet$delegate the Function1.
     */
    public final Object $key;
    public final Object $itemState;
    public final int $targetPage;
    public final Object $action;
    public final Object $registry;
    public final Object $value;
    public final Object $originalSet$delegate;
    public final int $$dirty;
    public final int $$dirty1;

    public MediaViewerContent(Modifier modifier, ConversationItem item, HatchMediaViewerKey key, Function0 function0, Function1 function1, ImmutableList itemState, int n, int n2, int n3, int n4) {
        super(2);
        this.$r8$classId = n4;
        this.$key = key;
        this.$itemState = itemState;
        this.$targetPage = n;
        this.$action = function0;
        this.$registry = modifier;
        this.$value = item;
        this.$originalSet$delegate = function1;
        this.$$dirty = n2;
        this.$$dirty1 = n3;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        ProvidedValueLocal.render(composer, (Modifier)this.$registry, (ConversationItem)this.$value, (HatchMediaViewerKey)this.$key, (Function0)this.$action, (Function1)this.$originalSet$delegate, (ImmutableList)this.$itemState, this.$targetPage, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
        return Unit.INSTANCE;
    }
}
