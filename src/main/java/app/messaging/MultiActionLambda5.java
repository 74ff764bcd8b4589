/*
 * One two-argument function serves three unrelated callers, and the case id chosen at construction
 * decides how the captured item, holder and two flags are read. Case 0 builds a reaction row item
 * for one indexed quick reply. Case 1 binds a tray view to its listener and may scroll the tray.
 * Any other case id renders a widget presentation inside a composition. Only case 0 returns a
 * component; the other cases return Unit.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.functions.Function2;

/**
 * The captured fields have no single meaning: item, holder and both flags are cast to different
 * types in each case, so a caller must pair the case id with matching objects.
 */
public final class MultiActionLambda5 extends LambdaBase implements Function2 {
    public final /* synthetic */ int $caseId;
    public final /* synthetic */ Object $item;
    public final /* synthetic */ boolean $hovered;
    public final /* synthetic */ boolean $isLast;
    public final /* synthetic */ Object $holder;

    /**
     * The holder is the first argument and the item the second, even though the fields are
     * declared the other way round.
     */
    public MultiActionLambda5(Object obj, Object obj2, int i, boolean z, boolean z2) {
        super(2);
        this.$caseId = i;
        this.$item = obj2;
        this.$hovered = z;
        this.$isLast = z2;
        this.$holder = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$caseId) {
            case 0: {
                IndexedItem indexedItem = (IndexedItem) obj2;
                // The same flag is passed twice to the reaction item, in two separate argument
                // positions.
                boolean ready = BooleanUtils2.sameRef(obj, indexedItem);
                Set set = ReactionItem.SUPPORTED_VALUES;
                ReactionRowState state = (ReactionRowState) this.$item;
                FbUserSession fbUserSession = state.session;
                QuickReplyItem2 quickReplyItem2 = (QuickReplyItem2) indexedItem.value;
                ColorResolver colorResolver = state.colorResolver;
                MigColorScheme migColorScheme = state.colorScheme;
                boolean z = state.enabled;
                ThreadEventLogger threadEventLogger = state.eventLogger;
                Function1 function1 = state.onClick;
                ContactInfo contactInfo = state.contactInfo;
                BubbleStyle bubbleStyle = state.bubbleStyle;
                boolean z2 = this.$hovered;
                boolean z3 = this.$isLast;
                // The holder is an optional list of drawables indexed in step with the quick
                // replies; when present it must have an entry at the item's index, or the list
                // lookup fails.
                List list = (List) this.$holder;
                Drawable drawable = null;
                if (list != null) {
                    drawable = (Drawable) list.get(indexedItem.index);
                }
                boolean z4 = state.showLabel;
                int index = indexedItem.index;
                ThreadKey threadKey = state.threadKey;
                return new ReactionItem(drawable, fbUserSession, threadEventLogger, threadKey, bubbleStyle, migColorScheme, colorResolver, contactInfo, quickReplyItem2, function1, index, z, ready, ready, z2, z3, z4);
            }
            case 1: {
                String str = (String) obj;
                View view = (View) obj2;
                // The reference check is turned into 0 or 1, and that value is used as both scroll
                // coordinates below.
                int i = BooleanUtils2.sameRef(str, view) ? 1 : 0;
                ReactionTrayHost host = (ReactionTrayHost) this.$item;
                ReactionTrayListener listener = host.listener;
                // Binding is skipped when no listener is attached, but the scroll step below still
                // runs.
                if (listener != null) {
                    listener.bindItem(view, host.itemKey, str);
                }
                // Scrolling happens only for a hovered tray that is not the last one, and only
                // once the holder's slot has a scroll view.
                if (this.$hovered && (!this.$isLast)) {
                    HorizontalScrollView scrollView = ((ValueSlot) this.$holder).value;
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(i, i);
                    }
                }
                break;
            }
            default: {
                ComposerScope composer = (ComposerScope) obj;
                int intValue = CollectionFactory.toInt(obj2);
                // The low bits of the integer argument decide whether this group renders; when it
                // does not, the composer skips to the group's end.
                if (composer.shouldRender(intValue & 1, IntChecks.differs(intValue & 3, 2))) {
                    HatchWidgetPresentation hatchWidgetPresentation = (HatchWidgetPresentation) this.$item;
                    String str2 = ((HatchConversationItemPropertyBundle) this.$holder).itemId;
                    ComposeModifier modifier = HatchMessageGesturesKt.messageGestures(composer, ComposeModifier.EMPTY);
                    boolean z4 = true;
                    // The final render flag is true for the last item; otherwise it follows the
                    // hovered flag.
                    if (!(this.$isLast)) {
                        z4 = this.$hovered;
                    }
                    PropertyReference[] properties = HatchWidgetPresentation.PROPERTIES;
                    HatchWidgetContent.render(composer, modifier, hatchWidgetPresentation, str2, 8, 0, z4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
