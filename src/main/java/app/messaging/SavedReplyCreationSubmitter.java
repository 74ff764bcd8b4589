/*
 * Submits the saved-reply creation form from a SwipeableSavedRepliesTrayCreationView. When the
 * view's A0c() check passes, the submit is logged and A01 is called with a resource string. The
 * two edit texts and the media resource A0C then go to the saved replies storage. That is an
 * update when A0F holds a number, and a create otherwise. The outcome returns through a
 * SavedReplyStorageCallback of kind 0, and missing lazily injected dependencies are reported by
 * name and then thrown.
 */
package app.messaging;

import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;

public final class SavedReplyCreationSubmitter implements SubmitListener {
    public final SwipeableSavedRepliesTrayCreationView view;
    public final FbUserSession session;

    public SavedReplyCreationSubmitter(FbUserSession fbUserSession, SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView) {
        this.view = swipeableSavedRepliesTrayCreationView;
        this.session = fbUserSession;
    }

    @Override // X.SubmitListener
    public void onSubmit() {
        SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = this.view;
        FbUserSession fbUserSession = this.session;
        // Nothing happens, not even logging, when A0c() returns false.
        if (swipeableSavedRepliesTrayCreationView.A0c()) {
            LazyInstance loggerLazy = swipeableSavedRepliesTrayCreationView.A05;
            if (loggerLazy == null) {
                NullChecks.reportUninitializedProperty("mNativePageReplySavedRepliesLogger");
                throw ThrowHelper.createAndThrow();
            } else {
                ((SavedRepliesLogger) loggerLazy.get()).logSubmit(fbUserSession);
                // A01 is called on the view before the storage call, so it runs even when a
                // dependency check below throws.
                SwipeableSavedRepliesTrayCreationView.A01(swipeableSavedRepliesTrayCreationView, ProviderFactory.getResourceString(ViewUtil.getResources(swipeableSavedRepliesTrayCreationView), 2132036431));
                // Kind 0 makes the callback post SavedReplyFailureTask or SavedReplySuccessTask.
                SavedReplyStorageCallback savedReplyStorageCallback = new SavedReplyStorageCallback(fbUserSession, swipeableSavedRepliesTrayCreationView, 0);
                // A0F decides between update and create; its long value becomes the last argument
                // of updateSavedReply.
                boolean hasReplyId = CommonUtil.isNotNull(swipeableSavedRepliesTrayCreationView.A0F);
                LazyInstance storageLazy = swipeableSavedRepliesTrayCreationView.A07;
                if (hasReplyId) {
                    if (storageLazy == null) {
                        NullChecks.reportUninitializedProperty("savedRepliesStorageHandler");
                        throw ThrowHelper.createAndThrow();
                    } else {
                        SavedRepliesStorage storage = (SavedRepliesStorage) storageLazy.get();
                        Number number = swipeableSavedRepliesTrayCreationView.A0F;
                        // A0F is read again here, and if it is null at this point a
                        // NullPointerException is thrown.
                        if (number != null) {
                            long longValue = number.longValue();
                            EditText editText = swipeableSavedRepliesTrayCreationView.A01;
                            NullChecks.checkNotNull(editText);
                            String editTextValue = EditTextUtil.getTextString(editText);
                            EditText editText2 = swipeableSavedRepliesTrayCreationView.A00;
                            NullChecks.checkNotNull(editText2);
                            // Text from A01 goes first and text from A00 second. With
                            // MsysSavedRepliesStorageHandler, a null A0C means the reply is saved
                            // without media.
                            storage.updateSavedReply(savedReplyStorageCallback, swipeableSavedRepliesTrayCreationView.A0C, editTextValue, EditTextUtil.getTextString(editText2), longValue);
                            return;
                        }
                        throw CommonUtil.createNullPointerException();
                    }
                } else if (storageLazy == null) {
                    NullChecks.reportUninitializedProperty("savedRepliesStorageHandler");
                    throw ThrowHelper.createAndThrow();
                } else {
                    SavedRepliesStorage storage2 = (SavedRepliesStorage) storageLazy.get();
                    EditText editText3 = swipeableSavedRepliesTrayCreationView.A01;
                    NullChecks.checkNotNull(editText3);
                    String editTextValue2 = EditTextUtil.getTextString(editText3);
                    EditText editText4 = swipeableSavedRepliesTrayCreationView.A00;
                    NullChecks.checkNotNull(editText4);
                    // The same argument order is used for createSavedReply, which takes no id.
                    storage2.createSavedReply(savedReplyStorageCallback, swipeableSavedRepliesTrayCreationView.A0C, editTextValue2, EditTextUtil.getTextString(editText4));
                }
            }
        }
    }
}
