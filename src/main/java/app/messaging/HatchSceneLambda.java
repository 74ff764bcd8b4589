/*
 * Collects many single-capture call sites into one two-argument function object. Each instance
 * holds kind, one captured target and an int arg, and invoke dispatches on kind. Most bodies cast
 * the two arguments to a Composer and pass target plus the flag value from argKey to a composable.
 * attach builds an instance and sets it as a ScopeHolder's updateBlock. A few kinds use the
 * arguments differently: kind 8 updates a StrokeDrawable and returns a MountResult, kind 47 reads
 * its own flags to choose between drawing a label and skipping the group, and kinds 50 and 51
 * forward to a captured Function3.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import android.graphics.Paint;
import android.graphics.PorterDuff;

import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.navigation.BottomSheetSceneStrategyKt;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDisconnectSheetKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

// Several merged composable lambdas with one captured value; `kind` selects
// which body invoke runs.
public final class HatchSceneLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    /**
     * Its type is fixed by kind, for example a model, view model, navigation key, list or lambda,
     * and it is cast at the matching case.
     */
    public final Object target;
    /**
     * Read as change flags through argKey in most kinds. Kind 8 reads it as a stroke width, kind
     * 47 as a boolean, and kinds 50 and 51 pass it to invokeTriple.
     */
    public final int arg;

    public HatchSceneLambda(Object target, int arg, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * bits lands in arg, and fn must be a ScopeHolder or the cast throws.
     */
    public static void attach(int bits, int kind, Object target, Object fn) {
        HatchSceneLambda lambda = new HatchSceneLambda(target, bits, kind);
        ((ScopeHolder) fn).updateBlock = lambda;
    }

    /**
     * Sets bit 0 and passes the result through updateChangedFlags; arg 4 becomes 5 before the
     * call.
     */
    public static int argKey(HatchSceneLambda self) {
        return ChangeFlags.updateChangedFlags(self.arg | 1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer c;
        // Each case resolves the Composer itself, because kinds 8, 47, 50 and 51 read p1 and p2 in
        // other ways.
        switch (kind) {
            case 0:
                ComposeContainers.hostContent(LayoutHelpers.castToComposer(p1, p2),
                        (Function4) target, argKey(this));
                break;
            // Kinds 1, 3, 4 and 5 run the same NestedScrollHost body and differ only in selector
            // value.
            case 1:
                c = LayoutHelpers.castToComposer(p1, p2);
                ((NestedScrollHost) target).Content(c, argKey(this));
                break;
            case 2:
                SlotComposables.SlotContent(LayoutHelpers.castToComposer(p1, p2), (Function3) target, argKey(this));
                break;
            case 3:
                c = LayoutHelpers.castToComposer(p1, p2);
                ((NestedScrollHost) target).Content(c, argKey(this));
                break;
            case 4:
                c = LayoutHelpers.castToComposer(p1, p2);
                ((NestedScrollHost) target).Content(c, argKey(this));
                break;
            case 5:
                c = LayoutHelpers.castToComposer(p1, p2);
                ((NestedScrollHost) target).Content(c, argKey(this));
                break;
            case 6:
                c = LayoutHelpers.castToComposer(p1, p2);
                ((IconButtonComposable) target).Content(c, argKey(this));
                break;
            case 7:
                MutualFriendsSection.renderMutualFriendsFacepile(LayoutHelpers.castToComposer(p1, p2),
                        (ImmutableList) target, argKey(this));
                break;
            case 8: {
                // Here p2 is the drawable to update, and p1 is only compared with it by checkPair,
                // whose result becomes the dirty flag on each change.
                StrokeDrawable painter = (StrokeDrawable) p2;
                boolean isRtl = RuntimeHelpers.checkPair(p1, painter);
                IndexedComponent component = (IndexedComponent) target;
                int index = component.index;
                // The component's index is applied as an SRC_IN color filter on every pass, before
                // either change check.
                painter.setColorFilter(index, PorterDuff.Mode.SRC_IN);
                // arg becomes the stroke width. With arg 3 and a current width of 2.0, the paint
                // is set to 3.0 and the drawable is marked and invalidated; a current width of 3.0
                // leaves it untouched.
                float strokeWidth = arg;
                Paint paint = painter.paint;
                if (strokeWidth != paint.getStrokeWidth()) {
                    paint.setStrokeWidth(strokeWidth);
                    painter.dirty = isRtl;
                    painter.invalidateSelf();
                }
                // The listener is checked non-null before equals is called on it. It is swapped in
                // and followed by an invalidation only when it differs, so an unchanged holder
                // causes no redraw.
                ListenerHolderTwo colorFilter = component.listener;
                Preconditions2.checkNotNull(colorFilter);
                if (!colorFilter.equals(painter.listenerHolder)) {
                    painter.listenerHolder = colorFilter;
                    painter.dirty = isRtl;
                    painter.invalidateSelf();
                }
                // This case returns a MountResult, while every other case returns Unit.
                ServiceFactory2 produceIt = ServiceFactory2.create(138);
                return new MountResult(produceIt);
            }
            case 9:
                ShareComposables.ShareContent(LayoutHelpers.castToComposer(p1, p2), (FlowCollector4) target, argKey(this));
                break;
            case 10:
                ShareSheetUi.loadFileType(LayoutHelpers.castToComposer(p1, p2),
                        (HatchShareSheetViewModel) target, argKey(this));
                break;
            case 11:
                HatchCredentialSheets.CredentialWidgetDestination(LayoutHelpers.castToComposer(p1, p2),
                        (MediaViewerResult) target, argKey(this));
                break;
            case 12:
                ShareSheetComposables.ShareSheetBody(LayoutHelpers.castToComposer(p1, p2),
                        (HatchShareSheetViewModel) target, argKey(this));
                break;
            case 13:
            // Kinds 13 and 14 share the timestamp body, with target cast to Long.
            case 14:
                ItemComposables.TimestampContent(LayoutHelpers.castToComposer(p1, p2), (Long) target, argKey(this));
                break;
            case 15:
                ItemComposables.ItemContent(LayoutHelpers.castToComposer(p1, p2), (ImmutableList) target, argKey(this));
                break;
            case 16:
                ItemRowComposables.ItemRow(LayoutHelpers.castToComposer(p1, p2), (ImmutableList) target, argKey(this));
                break;
            case 17:
                CollectorComposables.CollectorContent(LayoutHelpers.castToComposer(p1, p2), (FlowCollector4) target, argKey(this));
                break;
            case 18:
                PermissionEditorComposables.PermissionMessageEditor(LayoutHelpers.castToComposer(p1, p2),
                        (HatchPermissionMessageEditorViewModel) target, argKey(this));
                break;
            case 19:
            // Kinds 19 and 20 share the secure-content body.
            case 20:
                SecureFlagEffect.SecureContent(LayoutHelpers.castToComposer(p1, p2), (SuspendFunction2) target, argKey(this));
                break;
            case 21:
                ChatComposeKt.ProvideFilePreviewCache(LayoutHelpers.castToComposer(p1, p2),
                        (SuspendFunction2) target, argKey(this));
                break;
            case 22:
            // Kinds 22 and 23 both render the media viewer for the same key type.
            case 23:
                MediaViewerSupport.renderMediaViewer(LayoutHelpers.castToComposer(p1, p2),
                        (HatchMediaViewerKey) target, argKey(this));
                break;
            case 24:
                GroupComposables.GroupHeader(LayoutHelpers.castToComposer(p1, p2), (GroupHeaderState) target, argKey(this));
                break;
            case 25:
                GroupComposables.GroupBody(LayoutHelpers.castToComposer(p1, p2), (GroupBodyState) target, argKey(this));
                break;
            case 26:
                GroupComposables.GroupContent(LayoutHelpers.castToComposer(p1, p2), (SuspendFunction2) target, argKey(this));
                break;
            case 27:
                PanelComposables.Panel(LayoutHelpers.castToComposer(p1, p2), (PanelState) target, argKey(this));
                break;
            case 28:
                ContentWrappers.WrappedContent(LayoutHelpers.castToComposer(p1, p2), (SuspendFunction2) target, argKey(this));
                break;
            case 29:
                FileViewerScreen.Screen(LayoutHelpers.castToComposer(p1, p2),
                        (HatchFileViewerScreenKey) target, argKey(this));
                break;
            case 30:
                ProfileHeaderComponents.ProfileAvatar(LayoutHelpers.castToComposer(p1, p2),
                        (SpaceItem) target, argKey(this));
                break;
            case 31:
                NavHost.Host(LayoutHelpers.castToComposer(p1, p2), (NavHost) target, argKey(this));
                break;
            case 34:
                ContentHosts.HostContent(LayoutHelpers.castToComposer(p1, p2), (SuspendFunction2) target, argKey(this));
                break;
            case 35:
                MessageComposables.MessageProvider(LayoutHelpers.castToComposer(p1, p2),
                        (SuspendFunction2) target, argKey(this));
                break;
            case 36:
                ViewModelKey.ProvideChatClient(LayoutHelpers.castToComposer(p1, p2),
                        (ChatClientHolder) target, argKey(this));
                break;
            case 37:
                SheetComposables.SheetContent(LayoutHelpers.castToComposer(p1, p2), (SuspendFunction2) target, argKey(this));
                break;
            case 38:
                ProductRowHolder.Row(LayoutHelpers.castToComposer(p1, p2),
                        (SuspendFunction2) target, argKey(this));
                break;
            case 39:
                ConnectorSheetComposable.ConnectorTitleContent(LayoutHelpers.castToComposer(p1, p2),
                        (ConnectorTitle) target, argKey(this));
                break;
            case 40:
                ConnectorSheetComposable.CredentialAddSheet(LayoutHelpers.castToComposer(p1, p2),
                        (HatchCredentialAddSheetKey) target, argKey(this));
                break;
            case 41:
                ConnectorSheetComposable.CredentialCustomConnector(LayoutHelpers.castToComposer(p1, p2),
                        (HatchCredentialCustomConnectorKey) target, argKey(this));
                break;
            case 42:
                ConnectorSheetComposable.CredentialDeleteSheet(LayoutHelpers.castToComposer(p1, p2),
                        (HatchCredentialDeleteSheetKey) target, argKey(this));
                break;
            case 43:
                ConnectorSheetComposable.CredentialDetails(LayoutHelpers.castToComposer(p1, p2),
                        (HatchCredentialDetailsKey) target, argKey(this));
                break;
            case 44:
                ConnectorSheetComposable.CredentialDisconnectSheet(LayoutHelpers.castToComposer(p1, p2),
                        (HatchCredentialDisconnectSheetKey) target, argKey(this));
                break;
            case 45:
                c = LayoutHelpers.castToComposer(p1, p2);
                HeaderComposables.Header((HeaderModel) target, c, argKey(this));
                break;
            case 46:
                ActionComposables.ActionButton(LayoutHelpers.castToComposer(p1, p2), (Function0) target, argKey(this));
                break;
            case 47: {
                // p1 is cast straight to Composer, and p2 is converted to the int flags instead of
                // going through castToComposer.
                c = (Composer) p1;
                int flags = CollectionFactory.intValue(p2);
                // The low two bits of flags, together with the Composer, decide whether to draw.
                // When flagBit returns false, the group is skipped with skipToGroupEnd.
                if (LayoutHelpers.flagBit(c, flags, BrowserHelpers.isNotTwoFlag(flags & 3))) {
                    ItemGroup group = (ItemGroup) target;
                    // A SPACE group picks one string resource; any other type picks the other.
                    String space = StringResources.getString(c, group.info.type == GroupType.SPACE
                            ? 2132018330
                            : 2132018331);
                    String label = group.info.title;
                    // A null title falls back to that resource string, so for an untitled SPACE
                    // group, label and space carry the same text.
                    if (label == null) {
                        label = space;
                    }
                    // Here arg is a boolean, converted by intToBoolean, not change flags.
                    boolean leading = RuntimeHelpers.intToBoolean(arg);
                    LabelComposables.Label(c, PaddingModifier.padded(Modifier.Companion), label, space, 3072, 0, leading);
                } else {
                    c.skipToGroupEnd();
                }
                break;
            }
            case 48:
                TaskComposables.TaskDeleteDialog(LayoutHelpers.castToComposer(p1, p2),
                        (HatchTaskDeleteDialogKey) target, argKey(this));
                break;
            case 49:
                TaskComposables.TaskDetailSheet(LayoutHelpers.castToComposer(p1, p2),
                        (HatchTaskDetailSheetKey) target, argKey(this));
                break;
            case 50: {
                // Both arguments are checked non-null, no Composer is made, and the captured
                // Function3 is invoked with them and arg only when target is non-null.
                Preconditions2.checkNotNull(p1);
                Preconditions2.checkNotNullParam(p2);
                Function3 fn3 = (Function3) target;
                if (fn3 != null) {
                    LayoutHelpers.invokeTriple(p1, p2, fn3, arg);
                }
                break;
            }
            case 51: {
                // Same body as kind 50.
                Preconditions2.checkNotNull(p1);
                Preconditions2.checkNotNullParam(p2);
                Function3 fn3 = (Function3) target;
                if (fn3 != null) {
                    LayoutHelpers.invokeTriple(p1, p2, fn3, arg);
                }
                break;
            }
            // Kinds 32 and 33, any kind above 51 and any negative kind apply the dialog window for
            // a SceneEntry target.
            default:
                BottomSheetSceneStrategyKt.applyDialogWindow(LayoutHelpers.castToComposer(p1, p2),
                        (SceneEntry) target, argKey(this));
                break;
        }
        // Reached by every kind except 8, which returns early.
        return Unit.INSTANCE;
    }
}
