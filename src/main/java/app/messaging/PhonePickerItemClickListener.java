/*
 * Turns a tap in the phone picker list into an action for the secondary or primary number. It maps
 * the row using the controller's picker state and adapter, then works from the DataQuery held in
 * that state. With no selected user it submits the query; for advanced-crypto one-to-one threads
 * it launches a call through VideoCallHandler; otherwise it starts a call through SessionChecker2
 * with a VoipClientRequest. Each completed action dismisses the query's dialog and reports
 * MODE_SECONDARY or MODE_PRIMARY to its callback. The two paths mirror each other and differ only
 * in the query used and a boolean passed on.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class PhonePickerItemClickListener implements AdapterView.OnItemClickListener {
    public final PhonePickerController owner;

    public PhonePickerItemClickListener(PhonePickerController phonePickerController) {
        this.owner = phonePickerController;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DataQueryHolder holder = this.owner.pickerState;
        // Taps that arrive before the picker state exists are ignored.
        if (holder == null) {
            return;
        }
        PickerAdapter pickerAdapter = this.owner.phonePickerAdapter;
        // phonePickerAdapter must be set before any tap; a missing adapter throws instead of
        // returning.
        if (pickerAdapter == null) {
            Preconditions2.throwUninitializedProperty("phonePickerAdapter");
            throw ExceptionFactory.createAndThrow();
        }
        // first row of an adapter with a header: secondary number
        if (position == 0 && pickerAdapter.hasHeader) {
            PhonePickerController phonePickerController = this.owner;
            FbUserSession fbUserSession = phonePickerController.userSession;
            UserKey userKey = phonePickerController.selectedUser;
            DataQuery dataQuery = holder.source;
            // With no selected user, the secondary query is submitted with the flag true; the
            // primary path below passes false.
            if (userKey == null) {
                String secondaryQuery = dataQuery.secondaryQuery;
                if (secondaryQuery == null) {
                    // Every Required value was null failure throws before the dialog is dismissed
                    // or the callback runs, so the picker stays open.
                    throw CollectionFactory.createException("Required value was null.");
                }
                DataQuery.submit(fbUserSession, dataQuery, secondaryQuery, true);
            } else {
                ThreadKey threadKey = dataQuery.threadKey;
                if (threadKey == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                if (threadKey.isAdvancedCryptoOneToOneType()) {
                    Context context = dataQuery.context;
                    if (context == null) {
                        throw CollectionFactory.createException("Required value was null.");
                    }
                    String query = dataQuery.secondaryQuery;
                    VideoCallHandler videoCallHandler = (VideoCallHandler) ServiceLocator5.get(82081);
                    PickerFactory pickerFactory = dataQuery.callback;
                    String userId = userKey.id;
                    // The call is launched only when the user id parses as a number; a non-numeric
                    // id skips the call but still dismisses the dialog and reports the mode.
                    Number parsedUserId = LongParser.parseNumber(userId);
                    if (parsedUserId != null) {
                        long longValue = parsedUserId.longValue();
                        String encoded = StringEncoder.encode(query);
                        CallLauncher2.launch(context, fbUserSession, threadKey, (CallLauncher2) videoCallHandler, query, null, encoded, null, longValue, true);
                    }
                    Dialog dialog = dataQuery.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (pickerFactory != null) {
                        pickerFactory.onIndex(LazyMode.MODE_SECONDARY);
                        return;
                    }
                    // Returns early because this branch has already dismissed the dialog and
                    // notified the callback, which the shared tail would otherwise repeat.
                    return;
                }
                Context callContext = dataQuery.context;
                if (callContext == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                SessionChecker2 sessionChecker = (SessionChecker2) ServiceLocator4.getWithSession(fbUserSession, 114707);
                ThreadKey callThreadKey = dataQuery.threadKey;
                if (callThreadKey == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                long threadId = callThreadKey.getCanonicalId();
                String callQuery = dataQuery.secondaryQuery;
                if (callQuery == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                String encodedQuery = StringEncoder.encode(callQuery);
                String sessionId = ProviderFactory.getSessionId();
                // The VoipClientRequest carries the thread key, a fresh session id, the query and
                // its encoded form, and the thread id; its first boolean is true here and false on
                // the primary path.
                sessionChecker.startCall(callContext, fbUserSession,
                        new VoipClientRequest(callThreadKey, null, sessionId, callQuery, null, encodedQuery, null, null, threadId, true, true, false, false));
            }
            Dialog pickerDialog = dataQuery.dialog;
            if (pickerDialog != null) {
                pickerDialog.dismiss();
            }
            PickerFactory callback = dataQuery.callback;
            if (callback != null) {
                callback.onIndex(LazyMode.MODE_SECONDARY);
                return;
            }
            return;
        }
        // primary number row, only shown in multi-select mode
        if (!pickerAdapter.multiSelect || (pickerAdapter.hasHeader ? position != 1 : position != 0)) {
            return;
        }
        PhonePickerController primaryController = this.owner;
        FbUserSession primarySession = primaryController.userSession;
        UserKey primaryUserKey = primaryController.selectedUser;
        DataQuery primaryDataQuery = holder.source;
        if (primaryUserKey == null) {
            String primaryQuery = primaryDataQuery.primaryQuery;
            if (primaryQuery == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            // The flag is false for the primary query; the secondary path passes true.
            DataQuery.submit(primarySession, primaryDataQuery, primaryQuery, false);
        } else {
            ThreadKey primaryThreadKey = primaryDataQuery.threadKey;
            if (primaryThreadKey == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            if (primaryThreadKey.isAdvancedCryptoOneToOneType()) {
                Context primaryContext = primaryDataQuery.context;
                if (primaryContext == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                String query = primaryDataQuery.primaryQuery;
                VideoCallHandler videoCallHandler = (VideoCallHandler) ServiceLocator5.get(82081);
                PickerFactory pickerFactory = primaryDataQuery.callback;
                String userId = primaryUserKey.id;
                Number parsedUserId = LongParser.parseNumber(userId);
                if (parsedUserId != null) {
                    long longValue = parsedUserId.longValue();
                    String encoded = StringEncoder.encode(query);
                    // Matches the secondary launch except for the primary query and false as the
                    // last argument.
                    CallLauncher2.launch(primaryContext, primarySession, primaryThreadKey, (CallLauncher2) videoCallHandler, query, null, encoded, null, longValue, false);
                }
                Dialog dialog = primaryDataQuery.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (pickerFactory != null) {
                    pickerFactory.onIndex(LazyMode.MODE_PRIMARY);
                    return;
                }
                return;
            }
            Context callContext = primaryDataQuery.context;
            if (callContext == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            SessionChecker2 sessionChecker = (SessionChecker2) ServiceLocator4.getWithSession(primarySession, 114707);
            ThreadKey callThreadKey = primaryDataQuery.threadKey;
            if (callThreadKey == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            long threadId = callThreadKey.getCanonicalId();
            String callQuery = primaryDataQuery.primaryQuery;
            if (callQuery == null) {
                throw CollectionFactory.createException("Required value was null.");
            }
            String encodedQuery = StringEncoder.encode(callQuery);
            String sessionId = ProviderFactory.getSessionId();
            sessionChecker.startCall(callContext, primarySession,
                    new VoipClientRequest(callThreadKey, null, sessionId, callQuery, null, encodedQuery, null, null, threadId, false, true, false, false));
        }
        // Shared tail for the submit and SessionChecker2 paths: dismiss the dialog if there is
        // one, then report MODE_PRIMARY.
        Dialog pickerDialog = primaryDataQuery.dialog;
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
        PickerFactory callback = primaryDataQuery.callback;
        if (callback != null) {
            callback.onIndex(LazyMode.MODE_PRIMARY);
        }
    }
}
