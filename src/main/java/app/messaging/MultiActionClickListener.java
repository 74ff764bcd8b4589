/*
 * Dispatches a dialog click to one of many unrelated actions, chosen by the int type fixed at
 * construction. The two Object slots hold whatever that action needs and are cast back inside each
 * branch. Actions include navigation and intent launches, a preference write, encrypted-backup
 * restore choices, display-name submission, payment form and dialog handling, and forwarding the
 * click to another listener. Any type without its own case, such as 7 or 8, falls to the default
 * branch, which dismisses and forwards.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbRestoreOptionsFragment;
import com.facebook.messaging.service.model.EditDisplayNameParams;
import com.facebook.messaging.users.displayname.ChangeDisplayNameSettingsFragment;
import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.user.model.Name;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.Executor;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    /**
     * The meaning and class of first and second depend entirely on this value, and a mismatch
     * shows up as a ClassCastException only at click time.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, second and then type, whereas the other multi-purpose listeners
     * here take the type first.
     */
    @NeverInline
    public MultiActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the clicked button or list row; only the list branches 9, 10 and 13 and the default
        // forward read it.
        switch (this.type) {
            case 0:
                // Type 0: first is the navigation payload and second the ScreenController; a
                // missing host is a hard error here rather than a skipped click.
                ScreenHost screenHost = ((ScreenController) this.second).getScreenHost();
                if (screenHost == null) {
                    throw CollectionFactory.newNullPointerException();
                }
                NavigationHelpers.navigate(NavigationTargets.DEFAULT_TARGET, screenHost, this.first);
                return;
            case 1:
                // Type 1: launches the Intent in first from the Context in second, using the
                // launcher from ServiceLookups.
                IntentLauncher intentLauncher = ServiceLookups.getIntentLauncher();
                Intent intent = (Intent) this.first;
                intentLauncher.launchIntent((Context) this.second, intent);
                return;
            case 2:
                // Type 2: writes false under StoreKey.DEFAULT in the holder's preferences and
                // commits it.
                EditorHelpers.putBooleanAndCommit(((PrefsHolder) this.first).preferences.edit(), StoreKey.DEFAULT, false);
                return;
            case 3:
                // Type 3, for a confirmed restore option: first is the fragment and second the
                // session. Each late-initialised field is checked before use, and a null one ends
                // the click with an exception.
                EbRestoreOptionsFragment ebRestoreOptionsFragment = (EbRestoreOptionsFragment) this.first;
                OtcEventLogger otcEventLogger = ebRestoreOptionsFragment.otcEventLogger;
                if (otcEventLogger == null) {
                    Checks.throwUninitialized("otcEventLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                FbUserSession fbUserSession = (FbUserSession) this.second;
                // The event is logged before any state change, so it is recorded even if a later
                // check throws.
                otcEventLogger.logEvent(fbUserSession, StringTable.get(18));
                RestoreViewData restoreViewData = ebRestoreOptionsFragment.viewData;
                if (restoreViewData == null) {
                    PropertyChecks.throwUninitialized("viewData");
                    throw ExceptionFactory.createAndThrow();
                }
                restoreViewData.refresh();
                // The selected option is read after refresh(), so its key reflects the refreshed
                // view data.
                RestoreViewData restoreViewData2 = ebRestoreOptionsFragment.viewData;
                if (restoreViewData2 == null) {
                    PropertyChecks.throwUninitialized("viewData");
                    throw ExceptionFactory.createAndThrow();
                }
                EbRestoreOptionsFragment.onOptionSelected(ebRestoreOptionsFragment, restoreViewData2.getSelectedOption(fbUserSession).key);
                // Nothing more happens once the fragment is detached or inactive, because the
                // remaining steps use its host context and its activity window.
                if (!ebRestoreOptionsFragment.isAttachedToHost() || !((AbstractNavigableFragment) ebRestoreOptionsFragment).isActive) {
                    return;
                }
                AccountConfigs.from(ebRestoreOptionsFragment.getHostContext()).flush();
                // The scrim is gated by this mobile config flag; with the flag off, the dialog
                // keeps its own dim.
                if (!SharedHelpers.isMobileConfigEnabled(MobileConfigContexts.getDefault(), 72344819981041972L)) {
                    return;
                }
                Activity activity = ebRestoreOptionsFragment.getActivity();
                Window window = null;
                Window activityWindow;
                View decorView;
                // decorView stays null when there is no activity or no window, and the instanceof
                // check below then skips the scrim.
                if (activity != null && (activityWindow = activity.getWindow()) != null) {
                    decorView = activityWindow.getDecorView();
                } else {
                    decorView = null;
                }
                if (decorView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) decorView;
                    if (viewGroup != null) {
                        if (dialogInterface instanceof Dialog) {
                            window = ((Dialog) dialogInterface).getWindow();
                        }
                        // The dialog's own dim is turned off and replaced by a scrim view over the activity.
                        WindowManager.LayoutParams attributes;
                        float dimAmount;
                        // The scrim takes the window's dim amount when it is above zero, and 0.6
                        // otherwise, including when there is no window. With 0.6 the black scrim
                        // gets alpha (int)(0.6 * 255) = 153.
                        if (window == null || (attributes = window.getAttributes()) == null
                                || !((dimAmount = attributes.dimAmount) > 0.0f)) {
                            dimAmount = 0.6f;
                            if (window != null) {
                                window.setDimAmount(0.0f);
                            }
                        } else {
                            window.setDimAmount(0.0f);
                        }
                        View view = new View(viewGroup.getContext());
                        view.setTag("eb_restore_dialog_dim_scrim");
                        view.setBackgroundColor(Color.argb((int) (dimAmount * 255.0f), 0, 0, 0));
                        // Clickable so that touches on the scrim are consumed instead of reaching
                        // the views beneath it; 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides
                        // it from accessibility services.
                        view.setClickable(true);
                        view.setImportantForAccessibility(2);
                        // -1 is MATCH_PARENT in both directions, so the scrim covers the whole
                        // decor view; the fragment keeps the reference in dimScrimView.
                        viewGroup.addView(view, new ViewGroup.LayoutParams(-1, -1));
                        ebRestoreOptionsFragment.dimScrimView = view;
                        return;
                    }
                }
                return;
            case 4:
                // Type 4: only logs an event, with the session taken from second.
                EbRestoreOptionsFragment ebRestoreOptionsFragment2 = (EbRestoreOptionsFragment) this.first;
                OtcEventLogger otcEventLogger2 = ebRestoreOptionsFragment2.otcEventLogger;
                if (otcEventLogger2 == null) {
                    Checks.throwUninitialized("otcEventLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                otcEventLogger2.logEvent((FbUserSession) this.second, StringLookup.get(37));
                return;
            case 5:
                ChangeDisplayNameSettingsFragment changeDisplayNameSettingsFragment = (ChangeDisplayNameSettingsFragment) this.first;
                Name name = (Name) this.second;
                // Type 5: a name change is refused while an earlier operation exists in any state
                // other than INIT or COMPLETED, which keeps repeated clicks from overlapping
                // submissions.
                FutureConverter futureConverter = changeDisplayNameSettingsFragment.pendingOperation;
                if (futureConverter != null) {
                    OperationState operationState = futureConverter.state;
                    if (operationState != OperationState.INIT && operationState != OperationState.COMPLETED) {
                        return;
                    }
                }
                if (changeDisplayNameSettingsFragment.fbUserSession == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                // With this user-scoped flag on, the change goes to DisplayNameChangeRunnable on
                // the UI executor, and none of the operation setup below runs.
                if (SharedHelpers.isMobileConfigEnabled(MobileConfigContexts.getUserScoped(), 36320472543346486L)) {
                    Executor uiThreadExecutorService = changeDisplayNameSettingsFragment.uiThreadExecutorService;
                    if (uiThreadExecutorService == null) {
                        PropertyChecks.throwUninitialized("uiThreadExecutorService");
                        throw ExceptionFactory.createAndThrow();
                    }
                    uiThreadExecutorService.execute(new DisplayNameChangeRunnable(changeDisplayNameSettingsFragment, name));
                    return;
                }
                // Otherwise the new Name is wrapped in EditDisplayNameParams inside a Bundle. The
                // operation is started and gets a progress dialog attached, and the result
                // replaces pendingOperation, which the guard above checks on the next click.
                Bundle newBundle = CollectionFactory.newBundle();
                String paramsKey = StringRegistry.get(1263);
                EditDisplayNameParams editDisplayNameParams = new EditDisplayNameParams();
                editDisplayNameParams.name = name;
                newBundle.putParcelable(paramsKey, editDisplayNameParams);
                BlueServiceOperationFactory blueServiceOperationFactory = changeDisplayNameSettingsFragment.blueServiceOperationFactory;
                if (blueServiceOperationFactory == null) {
                    PropertyChecks.throwUninitialized("blueServiceOperationFactory");
                    throw ExceptionFactory.createAndThrow();
                }
                CallerContext callerContext = CallerContext.fromClass(ChangeDisplayNameSettingsFragment.class);
                FbUserSession fbUserSession2 = changeDisplayNameSettingsFragment.fbUserSession;
                // The session is checked again because it is read from the field a second time
                // here.
                if (fbUserSession2 == null) {
                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                }
                FutureConverter operation = BlueServiceOperations.start(newBundle, fbUserSession2, callerContext, blueServiceOperationFactory, StringIndex.get(1634), -1582047746);
                Context fragmentContext = changeDisplayNameSettingsFragment.requireContext();
                changeDisplayNameSettingsFragment.pendingOperation = operation.attach(new ProgressDialogIndicator(fragmentContext, 2132022907));
                EditProfileLogger editProfileLogger = changeDisplayNameSettingsFragment.editProfileLogger;
                if (editProfileLogger == null) {
                    PropertyChecks.throwUninitialized("editProfileLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                // The started event is logged before the task is submitted; FragmentFutureCallback
                // receives the result under the task key submit_name_change.
                editProfileLogger.log("edit_name_change_started");
                TasksManager tasksManager = FragmentLookups.getTasksManager(changeDisplayNameSettingsFragment.tasksManagerProvider);
                FutureConverter pendingOperation = changeDisplayNameSettingsFragment.pendingOperation;
                ResultFuture resultFuture = FutureConverter.toResultFuture(pendingOperation, true);
                tasksManager.submitTask(new FragmentFutureCallback(changeDisplayNameSettingsFragment, 1), resultFuture, "submit_name_change");
                return;
            case 6:
                // Type 6: first is the Context and second the holder whose launcherProvider
                // supplies the launcher; this opens the payment PIN flow in CREATE mode.
                PaymentPinHolder paymentPinHolder = (PaymentPinHolder) this.second;
                Context context = (Context) this.first;
                PinOperationType pinOperationType = PinOperationType.CREATE;
                Intent createPaymentPinIntent = MessengerHelpers.createPaymentPinIntent(context, new PaymentPinInput(pinOperationType));
                IntentLauncher intentLauncher2 = MessengerHelpers.getIntentLauncher(paymentPinHolder.launcherProvider);
                intentLauncher2.launchIntent(context, createPaymentPinIntent);
                return;
            // Type 9: i is the chosen list row. The string at that index in second goes into the
            // edit text in first, so the array must hold at least i + 1 entries.
            case 9:
                ((PaymentFormEditTextView) this.first).setText(((String[]) this.second)[i]);
                return;
            case 10:
                // Type 10: rows past the payment methods address extraItems, offset by the method
                // count. With 3 methods, row 4 maps to extra item 1 and goes to the item listener.
                // Other rows select the payment method at index i.
                PaymentMethodList paymentMethodList = (PaymentMethodList) this.second;
                AbstractCollection paymentMethods = paymentMethodList.paymentMethods;
                if (i > paymentMethods.size() - 1) {
                    ItemSelectedListener itemSelectedListener = paymentMethodList.itemSelectedListener;
                    if (itemSelectedListener != null) {
                        ImmutableList extraItems = paymentMethodList.extraItems;
                        AbstractCollection paymentMethods2 = paymentMethodList.paymentMethods;
                        itemSelectedListener.onItemSelected(ListUtils.getListItem(extraItems, i - paymentMethods2.size()));
                        return;
                    }
                }
                FbUserSession fbUserSession3 = (FbUserSession) this.first;
                List paymentMethodItems = paymentMethodList.paymentMethods;
                PaymentMethodList.selectPaymentMethod(fbUserSession3, paymentMethodList, (PaymentMethod) paymentMethodItems.get(i));
                return;
            // Type 11: dismisses, then passes the follow-up action in first to the navigator of
            // the controller in second.
            case 11:
                dialogInterface.dismiss();
                ((FollowUpController) this.second).followUpNavigator.handleFollowUp((NuxFollowUpAction) this.first);
                return;
            // Type 12: finishes the activity in first without dismissing the dialog explicitly.
            case 12:
                ((FbFragmentActivity) this.first).finish();
                return;
            case 13:
                // Type 13: the edit text may be absent, but the form is always recomputed from
                // formController's current value, even when no text was set.
                PaymentFormPresenter paymentFormPresenter = (PaymentFormPresenter) this.second;
                String[] strArr = (String[]) this.first;
                PaymentFormEditTextView paymentFormEditTextView = paymentFormPresenter.editTextView;
                if (paymentFormEditTextView != null) {
                    paymentFormEditTextView.setText(strArr[i]);
                }
                PaymentFormPresenter.updateForm(paymentFormPresenter, paymentFormPresenter.formController.getFormValue());
                return;
            case 14:
                // Type 14: dismissal is skipped when the dialog is not showing, or when its
                // Activity context is finishing or destroyed, so no dismiss is attempted against a
                // window that is going away. isDialogShowing is cleared in every case.
                PaymentDialogHolder paymentDialogHolder = (PaymentDialogHolder) this.first;
                if (paymentDialogHolder.dialog.isShowing()) {
                    Context holderContext = paymentDialogHolder.context;
                    if (holderContext instanceof Activity) {
                        Activity activity3 = (Activity) holderContext;
                        if (!activity3.isFinishing() && !activity3.isDestroyed()) {
                            paymentDialogHolder.dialog.dismiss();
                        }
                    } else {
                        paymentDialogHolder.dialog.dismiss();
                    }
                }
                ((BaseDialogHolder) paymentDialogHolder).isDialogShowing = false;
                // DialogConfirmRunnable is posted to the UI executor, with the session from
                // second, only when the holder's value is non-null.
                if (paymentDialogHolder.getValue() != null) {
                    FbUserSession fbUserSession4 = (FbUserSession) this.second;
                    Executor uiExecutor = ExecutorLookups.getUiExecutor(paymentDialogHolder.executorProvider);
                    uiExecutor.execute(new DialogConfirmRunnable(fbUserSession4, paymentDialogHolder));
                    return;
                }
                return;
            case 15:
                // Type 15: resets the StateResetter in first.
                StateResetter stateResetter = (StateResetter) this.first;
                stateResetter.reset();
                return;
            case 16:
                // Type 16: cancel rather than dismiss, so a cancel listener on the dialog also
                // fires.
                dialogInterface.cancel();
                return;
            case 17:
                dialogInterface.dismiss();
                // Type 17: after dismissing, the stored positive listener is invoked with -1
                // (BUTTON_POSITIVE), whichever button was actually pressed.
                DialogInterface.OnClickListener positiveClickListener = ((DialogButtonConfig) this.first).positiveClickListener;
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(dialogInterface, -1);
                    return;
                }
                return;
            case 18:
                Context context2 = (Context) this.first;
                // Type 18: opens the system fingerprint enrolment screen only when some activity
                // resolves the intent, so the click does nothing when no activity handles that
                // action.
                Intent createIntentForAction = CollectionFactory.createIntentForAction("android.settings.FINGERPRINT_ENROLL");
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager != null && createIntentForAction.resolveActivity(packageManager) != null) {
                    IntentLauncher intentLauncher3 = LauncherLookups.getIntentLauncher();
                    intentLauncher3.launchIntent(context2, createIntentForAction);
                    return;
                }
                return;
            default:
                // Any other type: dismisses, then forwards the click with its original button
                // index to the listener in first.
                dialogInterface.dismiss();
                ((DialogInterface.OnClickListener) this.first).onClick(dialogInterface, i);
                return;
        }
    }
}
