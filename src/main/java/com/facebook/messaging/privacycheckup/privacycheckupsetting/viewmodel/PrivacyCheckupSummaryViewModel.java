/*
 * Keeps the last known enabled flag of each privacy setting and reports changes.
 * emitSettingChanges walks a list of ModeDescriptor settings, compares each with settingValues,
 * and emits a (key, old, new) Triple into secondStateFlow for each one whose flag differs. It is
 * written as a continuation state machine: when an emit suspends, the method returns
 * COROUTINE_SUSPENDED, and the resumed call continues from the iterator saved in the frame.
 * onCleared clears the repository when the ViewModel is torn down.
 */
package com.facebook.messaging.privacycheckup.privacycheckupsetting.viewmodel;

import app.messaging.ApprovalDecisionContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.FlowCollector2;
import app.messaging.InvalidationObserver;
import app.messaging.ModeDescriptor;
import app.PrivacyRepository;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Triple;

import androidx.lifecycle.ViewModel;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class PrivacyCheckupSummaryViewModel extends ViewModel {
    public FbUserSession userSession;
    public InvalidationObserver firstUpdateFlow;
    public FlowCollector2 firstStateFlow;
    public InvalidationObserver secondUpdateFlow;
    public FlowCollector2 secondStateFlow;
    public MutableStateFlow settingsMapper;
    public Map settingValues;
    public PrivacyRepository repository;
    public MutableStateFlow summaryJob;

    // Emits (key, old, new) for each setting whose value differs from the stored one, then stores the current values.
    public static final Object emitSettingChanges(PrivacyCheckupSummaryViewModel model, List list, Continuation continuation) {
        ApprovalDecisionContinuation frame;
        int label;
        // The caller's frame is reused only if it is of kind 3 and has the top bit set.
        // Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1. Otherwise a
        // fresh frame is made.
        if (continuation instanceof ApprovalDecisionContinuation && (frame = (ApprovalDecisionContinuation) continuation).kind == 3 && ((label = frame.resumeLabel) & 0x80000000) != 0) {
            frame.resumeLabel = label - Integer.MIN_VALUE;
        } else {
            frame = new ApprovalDecisionContinuation(model, continuation, 3);
        }
        // resumeValue carries the outcome of the suspended emit on resume; throwOnFailure rethrows
        // it if that emit failed.
        Object result = frame.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh call and 1 is a resume after a suspended emit; any other label
        // throws.
        int state = frame.resumeLabel;
        Iterator iterator;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeBeforeInvokeException();
            }
            Object pendingKey = frame.fourthArg;
            ModeDescriptor pendingSetting = (ModeDescriptor) frame.thirdArg;
            iterator = (Iterator) frame.secondArg;
            ResultUnwrapper2.throwOnFailure(result);
            // The suspended pass returned before the store at the end of the loop, so the changed
            // setting's new flag is saved here on resume before iteration continues.
            model.settingValues.put(pendingKey, pendingSetting.isEnabled());
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            iterator = list.iterator();
        }
        while (iterator.hasNext()) {
            ModeDescriptor setting = (ModeDescriptor) iterator.next();
            String key = setting.getKey();
            Boolean oldValue = (Boolean) model.settingValues.get(key);
            // A key with no stored value is recorded without emitting; for example an empty map
            // and a list holding A enabled stores A=true and emits nothing.
            if (oldValue != null) {
                boolean booleanValue = oldValue;
                // Example: stored A=true and A now disabled emits (A, true, false), after which
                // A=false is stored.
                if (booleanValue != setting.isEnabled()) {
                    FlowCollector2 changes = model.secondStateFlow;
                    String settingKey = setting.getKey();
                    Boolean newValue = setting.isEnabled();
                    Triple change = new Triple(settingKey, oldValue, newValue);
                    frame.firstArg = null;
                    // The iterator, current setting and key go into the frame and the label
                    // becomes 1, so a resumed call restarts at the same position.
                    frame.secondArg = iterator;
                    frame.thirdArg = setting;
                    frame.fourthArg = key;
                    frame.flag = booleanValue;
                    frame.intArg = 0;
                    frame.resumeLabel = 1;
                    // If emit suspends, this key's stored value is left as it was and is updated
                    // on resume instead.
                    if (changes.emit(change, frame) == suspended) {
                        return suspended;
                    }
                }
            }
            // Reached for new, unchanged and non-suspending changed settings, so after a full pass
            // the map matches the list; keys absent from the list keep their old values.
            model.settingValues.put(key, setting.isEnabled());
        }
        return Unit.INSTANCE;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Called once the owner is finished for good, so the repository is cleared together with
        // this ViewModel.
        this.repository.clear();
    }
}
