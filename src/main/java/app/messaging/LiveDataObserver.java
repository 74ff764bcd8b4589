/*
 * Routes LiveData updates to one of four handlers chosen by kind. Kind 0 stores a new thread
 * summary on a customization picker fragment and renders its Litho view again. Kinds 1 and 2 show
 * or hide an encrypted-backups inbox banner from a boolean. Any other kind forwards thread summary
 * events into a SettableState, holding back an empty event while a job is still running.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import androidx.lifecycle.Observer;

import com.facebook.litho.LithoView;
import com.facebook.messaging.customthreads.threadsettings.picker.ThreadCustomizationPickerFragment;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.encryptedbackups.plugins.createpinbanner.EncryptedBackupsCreatePinInboxBanner;
import com.facebook.messaging.encryptedbackups.plugins.inboxrestoringbanner.InboxRestoringBanner;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        BannerController bannerController;
        String str;
        switch (kind) {
            case 0:
                ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel) obj;
                Preconditions2.checkNotNull(threadSummaryDataModel);
                ThreadCustomizationPickerFragment threadCustomizationPickerFragment = (ThreadCustomizationPickerFragment) target;
                // The summary is stored before the view check, so it is kept even when there is no
                // Litho view to redraw.
                threadCustomizationPickerFragment.threadSummary = threadSummaryDataModel.threadSummary;
                LithoView lithoView = threadCustomizationPickerFragment.lithoView;
                if (lithoView != null) {
                    ComponentContext2 componentContext2 = lithoView.A0B;
                    Integer num = threadCustomizationPickerFragment.selection;
                    ImmutableList styleSet = threadCustomizationPickerFragment.items;
                    MigColorScheme migColorScheme = threadCustomizationPickerFragment.colorScheme;
                    // A missing colour scheme throws an uninitialized-property error instead of
                    // rendering.
                    if (migColorScheme == null) {
                        Preconditions2.throwUninitializedProperty("colorScheme");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // On each update the component is built again from the fragment's current
                    // selection, items and colour scheme.
                    lithoView.A13(ThreadCustomizationPickerFragment.createComponent(componentContext2, threadCustomizationPickerFragment, migColorScheme, styleSet, num));
                    return;
                }
                return;
            case 1:
                // CollectionUtils2.toBoolean turns the value into a boolean: true shows the
                // banner, false hides it.
                boolean zA1U = CollectionUtils2.toBoolean(obj);
                EncryptedBackupsCreatePinInboxBanner encryptedBackupsCreatePinInboxBanner = (EncryptedBackupsCreatePinInboxBanner) target;
                // The banner id string is the key passed to both show and hide, so both calls must
                // use the same value.
                String str2 = "ENCRYPTED_BACKUPS_CREATE_PIN_INBOX_BANNER";
                if (zA1U) {
                    BannerController bannerController2 = encryptedBackupsCreatePinInboxBanner.bannerController;
                    bannerController2.show(str2, null, false);
                    return;
                } else {
                    bannerController = encryptedBackupsCreatePinInboxBanner.bannerController;
                    bannerController.hide(str2);
                    return;
                }
            case 2:
                // Works the same as kind 1, for the restoring banner under its own id.
                boolean zA1U2 = CollectionUtils2.toBoolean(obj);
                InboxRestoringBanner inboxRestoringBanner = (InboxRestoringBanner) target;
                String str3 = "ENCRYPTED_BACKUPS_INBOX_RESTORING_BANNER";
                if (zA1U2) {
                    BannerController bannerController3 = inboxRestoringBanner.bannerController;
                    bannerController3.show(str3, null, false);
                    return;
                } else {
                    bannerController = inboxRestoringBanner.bannerController;
                    bannerController.hide(str3);
                    return;
                }
            default:
                ThreadSummaryEvent threadSummaryEvent = (ThreadSummaryEvent) obj;
                // Only a first item that is a CallbackValue is inspected. Any other first item, or
                // an empty item list, gives a null callbackValue.
                Object objA0V = ListUtils2.firstOrNull(threadSummaryEvent.items);
                CallbackValue callbackValue = objA0V instanceof CallbackValue ? (CallbackValue) objA0V : null;
                SettableState settableState = (SettableState) target;
                Job jobHandle = settableState.pendingJob;
                // While the job is still running, hold the value back instead of publishing it.
                if (jobHandle != null && jobHandle.isActive() && threadSummaryEvent.getEntries().isEmpty() && (callbackValue != null ? callbackValue.getState() : null) == IntConstants.SECOND) {
                    // The held event replaces any earlier held one, and setValue is not called for
                    // it here.
                    settableState.pendingValue = threadSummaryEvent;
                    // If its status is IntConstants.FIRST, the held event also triggers onReady.
                    if (callbackValue.status == IntConstants.FIRST) {
                        settableState.onReady.invoke();
                        return;
                    }
                    return;
                }
                // Any other event ends the wait: the running job is cancelled, the held event is
                // dropped, and this event is published.
                Job jobHandle2 = settableState.pendingJob;
                if (jobHandle2 != null) {
                    jobHandle2.cancel(null);
                }
                settableState.pendingValue = null;
                settableState.setValue(threadSummaryEvent);
                return;
        }
    }
}
