/*
 * One class serves as a two-argument callback for several unrelated operations, and an integer
 * kind fixed at construction picks which one. The operations include granting media permissions,
 * muting a feed owner, storing a selection, evicting a cached path, uploading an attachment and
 * submitting an approval. The constructor passes the owner class, member name and JVM descriptor
 * for the kind to the superclass. The three lookup helpers and invoke therefore have to share one
 * numbering. invoke casts the bound receiver to that kind's owner type and the two arguments to
 * the member's parameter types, so a caller that passes mismatched types gets a
 * ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.PermissionRequest;

import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument function reference; {@link #kind} selects the referenced member.
 */
public final class FunctionRefAdapter extends FunctionReferenceImpl implements SuspendFunction2 {

    /**
     * Selects both the metadata given to the superclass and the branch that invoke takes. Because
     * it is final, one instance always performs the same operation.
     */
    public final int kind;

    public FunctionRefAdapter(Object receiver, int kind) {
        // The lookup helpers must be static because they run inside the super call, before
        // this.kind is assigned. Any kind they do not list gets their default owner, name and
        // signature.
        super(2, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Returns the class that declares the referenced member. Kind 2 and any unlisted kind both
     * report PageMapHelper.
     */
    private static Class ownerOf(int kind) {
        switch (kind) {
            case 0:
                return MediaPermissionHelper.class;
            case 1:
                return CloseFriendsFeedViewModel.class;
            case 2:
                return PageMapHelper.class;
            case 3:
                return AvatarShareHelper.class;
            case 4:
                return SelectionStore.class;
            case 5:
                return HatchMediaStore.class;
            case 6:
                return HatchChatClient.class;
            case 7:
                return ApprovalHistoryViewModel.class;
            case 8:
                return RequestInterceptor.class;
            default:
                return PageMapHelper.class;
        }
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 0:
                return "grantMediaPermissionsNow";
            case 1:
                return "muteQuicksnapOwner";
            case 2:
                return "suspendConversion0";
            case 3:
                return "shareAvatarToOwnApp";
            case 4:
                return "select";
            case 5:
                return "evictPath";
            case 6:
                return "uploadForSend";
            case 7:
                return "submit";
            case 8:
                return "interceptRequest";
            default:
                return "suspendConversion0";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 0:
                return "grantMediaPermissionsNow(Landroid/webkit/PermissionRequest;[Ljava/lang/String;)V";
            case 1:
                return "muteQuicksnapOwner(Ljava/lang/String;Ljava/lang/String;)V";
            case 2:
                return "mapPage$lambda$0$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 3:
                return "shareAvatarToOwnApp(Landroid/content/Context;Lcom/meta/hatch/api/HatchOwnAppAvatarShare;)Z";
            case 4:
                return "select(Ljava/lang/String;Ljava/lang/String;)V";
            case 5:
                return "evictPath(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 6:
                return "uploadForSend(Lcom/meta/hatch/model/HatchAttachment;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 7:
                return "submit(Lcom/meta/hatch/ui/chat/permissions/HatchAgentPermissionsRepository$AgentPermissionApproval;I)V";
            case 8:
                return "interceptRequest(Landroid/webkit/WebResourceRequest;Ljava/lang/String;)Landroid/webkit/WebResourceResponse;";
            default:
                return "invokeSuspend$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Throwable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                PermissionRequest permissionRequest = (PermissionRequest) p1;
                String[] permissions = (String[]) p2;
                Preconditions2.requireNotNull(permissionRequest);
                Preconditions2.requireNotNullArg(permissions);
                // The bound receiver goes to the static helper as its middle argument, between the
                // request and the permission names.
                MediaPermissionHelper.grantMediaPermissionsNow(permissionRequest, (MediaPermissionHelper) this.receiver, permissions);
                return Unit.INSTANCE;
            case 1:
                String ownerId = (String) p1;
                String quicksnapId = (String) p2;
                Preconditions2.requireNotNull(ownerId);
                CloseFriendsFeedViewModel closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) this.receiver;
                // An owner that is already muted is skipped entirely.
                if (!closeFriendsFeedViewModel.mutedOwners.contains(ownerId)) {
                    OwnerSet ownerSet = closeFriendsFeedViewModel.pendingOwners;
                    // The parse check runs before add, so a non-numeric id such as "abc" is never
                    // recorded as pending. The mute is launched only when add reports a change, so
                    // a second sequential call for an id that is already pending launches nothing
                    // new.
                    if (LongParser.parseOrNull(ownerId) != null && ownerSet.ids.add(ownerId)) {
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(closeFriendsFeedViewModel);
                        // The launched work is tied to the view model's scope.
                        CoroutineLauncher2.launchIn(new MuteOwnerAction(closeFriendsFeedViewModel, ownerId, quicksnapId, null), viewModelScope);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Only the first argument reaches the bound function, and p2 is ignored.
                return ((Function1) this.receiver).invoke(p1);
            case 3:
                Preconditions2.requireNotNull(p1);
                Preconditions2.requireNotNullArg(p2);
                // Both arguments are checked but not otherwise used, and the result comes from
                // CollectionFactory.emptyResult.
                return CollectionFactory.emptyResult();
            case 4:
                Preconditions2.requireNotNull(p1);
                Preconditions2.requireNotNullArg(p2);
                SelectionStore selectionStore = (SelectionStore) this.receiver;
                MutableStateFlow stateFlowHolder = selectionStore.selectionFlow;
                // When the key already maps to an equal value, the update, the save and the
                // publish are all skipped, so repeating the same selection emits nothing.
                if (!Preconditions2.areEqual(((SelectionState2) stateFlowHolder.getValue()).selections.get(p1), p2)) {
                    Object current;
                    SelectionState2 updated;
                    // Retry until the state is swapped without a concurrent change in between.
                    do {
                        current = stateFlowHolder.getValue();
                        SelectionState2 previous = (SelectionState2) current;
                        // Each attempt rebuilds the state from the value it has just read, with p1
                        // mapped to p2 in selections. A lost compareAndSet therefore retries
                        // against the newer state instead of overwriting it.
                        updated = SelectionState2.copy(null, previous, null, MapHelpers.mapOf(p1, p2, previous.selections), 1019, false);
                    } while (!stateFlowHolder.compareAndSet(current, updated));
                    // The saved map is a new HashMap built from the state that won the swap, and
                    // saving happens before publishing.
                    selectionStore.savedStateHandle.set("selections", new HashMap(updated.selections));
                    SelectionStore.publish(updated, selectionStore);
                }
                return Unit.INSTANCE;
            case 5:
                // Returns whatever the suspend call returns, which may be the coroutine suspension
                // marker rather than a finished result.
                return ((HatchMediaStore) this.receiver).evictPath((String) p1, (Continuation) p2);
            case 6:
                AttachmentDraft attachmentDraft = (AttachmentDraft) p1;
                Continuation continuation = (Continuation) p2;
                HatchChatClient hatchChatClient = (HatchChatClient) this.receiver;
                List list = HatchChatClient.pendingUploads;
                String uriString = attachmentDraft.uri;
                String type = null;
                // The MIME type comes from the content resolver only when the uri string parses
                // and the resolver knows the type. A null string, a parse that throws or returns
                // null, and an unknown type all fall back to fallbackType.
                if (uriString != null) {
                    Uri uri = null;
                    try {
                        // A SecurityException or UnsupportedOperationException during parsing is
                        // swallowed, and the uri is then treated as unparseable.
                        uri = UriParser.parse(uriString);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (uri != null) {
                        String resolvedType = hatchChatClient.context.getContentResolver().getType(uri);
                        if (resolvedType != null) {
                            type = resolvedType;
                        } else {
                            type = attachmentDraft.fallbackType;
                        }
                    } else {
                        type = attachmentDraft.fallbackType;
                    }
                } else {
                    type = attachmentDraft.fallbackType;
                }
                HatchAttachmentUpload hatchAttachmentUpload = hatchChatClient.attachmentUpload;
                String id = attachmentDraft.id;
                byte[] bytes = attachmentDraft.bytes;
                String title = attachmentDraft.title;
                String description = attachmentDraft.subtitle;
                String altText = attachmentDraft.caption;
                Bitmap thumbnail = attachmentDraft.bitmap;
                HatchWidget widget = attachmentDraft.widget;
                String intent = attachmentDraft.footer;
                // The id and the resolved type are checked before uploading, and title, subtitle
                // and caption are checked together.
                Preconditions2.requireNotNull(id);
                Preconditions2.requireNotNullType(type);
                MessagingHelpers2.requireAllTypes(title, description, altText);
                // The upload gets a new draft that carries the resolved type in place of the
                // original one. Its constructor order differs from the reads above: thumbnail and
                // widget come first, then id, uri, type, title, subtitle as description, caption
                // as alt text and footer as intent, with bytes last.
                return hatchAttachmentUpload.upload(new AttachmentDraft(thumbnail, widget, id, uriString, type, title, description, altText, intent, bytes), continuation);
            case 7:
                DetailsState detailsState = (DetailsState) p1;
                // The index is derived from p2 and the details state. A null approval at that
                // index ends the call with no change.
                int index = SpacingFactory.indexFor(p2, detailsState);
                ApprovalHistoryViewModel approvalHistoryViewModel = (ApprovalHistoryViewModel) this.receiver;
                Object approval = ListUtils.getOrNull(detailsState.items, index);
                if (approval != null) {
                    String key = detailsState.key;
                    MutableStateFlow stateFlowHolder2 = approvalHistoryViewModel.pagingFlow;
                    // A key that is already in the set stops here, so sequential repeated calls
                    // for one key launch at most one task.
                    if (!((java.util.Set) stateFlowHolder2.getValue()).contains(key)) {
                        Iterable iterable = (Iterable) approvalHistoryViewModel.agentPermissionsRepository.approvals.getValue();
                        // The scan runs for any non-Collection iterable or any non-empty
                        // collection, and it looks for a stored approval whose key equals
                        // detailsState.key.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                if (Preconditions2.areEqual(((DetailsState) it.next()).key, key)) {
                                    Object currentKeys;
                                    // Add the key to the set, retrying on concurrent change.
                                    while (!stateFlowHolder2.compareAndSet(currentKeys = stateFlowHolder2.getValue(), SetHelpers.plus(key, (java.util.Set) currentKeys))) {
                                    }
                                    // The key is marked before the task is launched, and break
                                    // stops the scan after the first match, so one call launches
                                    // at most one HatchTask.
                                    CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(approvalHistoryViewModel);
                                    CoroutineLauncher2.launchIn(new HatchTask(detailsState, approval, approvalHistoryViewModel, key, null, 12), viewModelScope2);
                                    break;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Preconditions2.requireNotNull(p1);
                Preconditions2.requireNotNullArg(p2);
                // Returns null after both arguments pass the null checks.
                return null;
            default:
                // Unlisted kinds pass the receiver and p1 on, ignore p2 and return Unit.
                AlphaMath.suspendConversion0(this.receiver, p1);
                return Unit.INSTANCE;
        }
    }
}
