/*
 * Launches a modular auth flow when a MessageSender4 result succeeds, and copies a failure into
 * the $model live data. Both kinds do the same work except for the value. Kind 0 expects the value
 * to be a List and passes it straight on; other kinds wrap the single value in a one-element list.
 * Results that are neither success nor failure do nothing. The observer never removes itself, so
 * every success launches a flow.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CardResultObserver implements Observer {
    public final int kind;
    public final Object $pageRequest;
    public final Object $context;
    public final Object $model;
    public final Object $type;
    public final Object $ipApTrackers;
    public final Object $overlayState;
    public final String $interaction;
    public final String $registry;

    /**
     * The live data is stored in $model, the manager in $ipApTrackers, the map in $overlayState
     * and the set in $type; the two strings go to $interaction and $registry.
     */
    public CardResultObserver(Context context, MutableLiveData mutableLiveData, PageRequest pageRequest, PttManager pttManager, String str, String str2, Map map, java.util.Set set, int i) {
        this.kind = i;
        this.$context = context;
        this.$ipApTrackers = pttManager;
        this.$pageRequest = pageRequest;
        this.$interaction = str;
        this.$registry = str2;
        this.$overlayState = map;
        this.$type = set;
        this.$model = mutableLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        final int i = this.kind;
        MessageSender4 message = (MessageSender4) value;
        // A null result throws here before any branch is chosen.
        Preconditions2.checkNotNull(message);
        switch (i) {
            case 0:
                if (MessageSender4.isSuccess(message)) {
                    Context context = (Context) this.$context;
                    PttManager mAModuleManager = (PttManager) this.$ipApTrackers;
                    PageRequest pageRequest = (PageRequest) this.$pageRequest;
                    String pageId = pageRequest.pageId;
                    // A success without a page id throws an illegal state exception instead of
                    // launching.
                    if (pageId == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    String str = this.$interaction;
                    String str2 = this.$registry;
                    Object obj = message.value;
                    // getClass() makes a null success value throw before the flow is built.
                    obj.getClass();
                    ModularAuthFlowLauncher.launch(FlowBuilder.build(context, (MutableLiveData) this.$model, mAModuleManager, pageId, str, str2, (List) obj, (Map) this.$overlayState, (java.util.Set) this.$type));
                    return;
                }
                // Not a success, so control falls to the shared failure check after the switch.
                break;
            default:
                if (MessageSender4.isSuccess(message)) {
                    Context context2 = (Context) this.$context;
                    PttManager mAModuleManager2 = (PttManager) this.$ipApTrackers;
                    PageRequest pageRequest2 = (PageRequest) this.$pageRequest;
                    String pageId2 = pageRequest2.pageId;
                    if (pageId2 == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    String str3 = this.$interaction;
                    String str4 = this.$registry;
                    Object obj2 = message.value;
                    obj2.getClass();
                    // The single value becomes a one-element list, so FlowBuilder always receives
                    // a List.
                    ModularAuthFlowLauncher.launch(FlowBuilder.build(context2, (MutableLiveData) this.$model, mAModuleManager2, pageId2, str3, str4, Collections.singletonList(obj2), (Map) this.$overlayState, (java.util.Set) this.$type));
                    return;
                }
                break;
        }
        // A failure is copied into $model as a new failed result that keeps only the error.
        // Because this uses setValue, the notification must arrive on the main thread.
        if (MessageSender4.isFailure(message)) {
            ((LiveData) this.$model).setValue(MessageSender4.failed(null, message.error));
        }
    }
}
