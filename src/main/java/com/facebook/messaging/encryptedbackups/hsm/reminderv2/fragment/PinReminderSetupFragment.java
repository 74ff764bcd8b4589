/*
 * Adapts the shared PIN code setup screen to a reset that a PIN reminder starts, by overriding the
 * base class's logging, skip and finish hooks. onFragmentCreate must run first: it sets the
 * friction mode and looks up the loggers, and every hook throws if the friction logger is still
 * null. Each hook chooses its event name from two flags, isHighFriction and isConfirmStep. The
 * create step is the first PIN entry and the confirm step is the re-entry. Several hooks then hand
 * control back to the base class so its own logging and navigation still run.
 */
package com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment;

import app.messaging.ButtonClickListener;
import app.EncryptedBackupsLogger;
import app.messaging.ExceptionFactory;
import app.FrictionLogger;
import app.messaging.IteratorUtil;
import app.messaging.AlertDialogFactory;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;
import app.messaging.SwitchObserver;
import app.messaging.ThemedDialog;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ViewHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeSetupFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * PIN setup step of the PIN reminder reset flow. Logs low- or high-friction
 * events, derived from the "pr_entrypoint" argument, and finishes the host
 * activity with "extra_pin_reset" once done.
 */
public final class PinReminderSetupFragment extends HsmPinCodeSetupFragment 
{
    /**
     * Receives every event this fragment logs. It stays null until onFragmentCreate assigns it.
     */
    public FrictionLogger friction;
    public EncryptedBackupsLogger logger;
    
    public boolean isPinEntered;
    /**
     * True for any entry point except "bottomsheet", which includes a missing one.
     */
    public boolean isHighFriction;
    /**
     * Starts out false. It picks between the create-step and confirm-step event names in every
     * hook below.
     */
    public boolean isConfirmStep;

    public PinReminderSetupFragment() {}

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        
        BaseBundle arguments = this.getArguments();
        String entryPoint;
        // A missing arguments bundle and a missing key both fall back to "". For example, no
        // arguments gives "", which does not equal "bottomsheet", so the flow is treated as high
        // friction.
        if (arguments == null || (entryPoint = arguments.getString("pr_entrypoint")) == null) {
            entryPoint = "";
        }
        isHighFriction = !entryPoint.equals("bottomsheet");
        friction = (FrictionLogger)ServiceLocator4.getService(getUserSession(), 196629);
        logger = (EncryptedBackupsLogger)ServiceLocator4.getService(getUserSession(), 82457);
        
        SwitchObserver.observeWith(this, getViewModel().stateLiveData, 2);
    }
    
    @Override
    public String getScreenName() {
        return "encrypted_backups_pin_reminder_setup";
    }
    
    @Override
    public void finishWithResult() {
        // The submit attempt is logged before the result is set and the host is finished.
        logFinishAttempt();
        Intent resultIntent = IteratorUtil.newIntent();
        resultIntent.putExtra("extra_pin_reset", true);
        Activity activity = getActivity();
        // The result is set only while the fragment still has an activity. finish() is called on
        // the host activity whether or not that holds.
        if (activity != null) {
            // -1 is Activity.RESULT_OK, so the caller receives success with extra_pin_reset set to
            // true.
            activity.setResult(-1, resultIntent);
        }
        getHostActivity().finish();
    }
    
    @Override
    public int getTitleRes() {
        return 2132035544;
    }
    
    @Override
    public void logSubmitAttempt() {
        // Four outcomes. Low friction logs CREATE_ATTEMPT or CONFIRM_ATTEMPT. High friction logs
        // CREATE_ENTRY_ATTEMPT or CONFIRM_ENTRY_ATTEMPT. Each branch returns right after logging.
        boolean isHighFriction = this.isHighFriction;
        boolean isConfirmStep = this.isConfirmStep;
        if (!isHighFriction) {
            FrictionLogger friction;
            if (!isConfirmStep) {
                if ((friction = this.friction) == null) {
                    // The same guard repeats throughout this class. With no friction logger the
                    // hook throws instead of silently dropping the event.
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }

                friction.logEvent("LOW_FRICTION_PIN_RESET_CREATE_ATTEMPT");
                return;
            }
            if ((friction = this.friction) == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }
            friction.logEvent("LOW_FRICTION_PIN_RESET_CONFIRM_ATTEMPT");
            return;
        }
        FrictionLogger friction;
        if (!isConfirmStep) {
            if ((friction = this.friction) == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }

            friction.logEvent("HIGH_FRICTION_PIN_RESET_CREATE_ENTRY_ATTEMPT");
            return;
        }
        if ((friction = this.friction) == null) {
            Preconditions2.requireNonNullNamed("logger");
            throw ExceptionFactory.createAndThrow();
        }
        friction.logEvent("HIGH_FRICTION_PIN_RESET_CONFIRM_ENTRY_ATTEMPT");
    }
    
    @Override
    public void logConfirmFailure() {
        boolean isHighFriction = this.isHighFriction;
        boolean isConfirmStep = this.isConfirmStep;
        FrictionLogger frictionLogger;
        String eventName;
        if (!isHighFriction) {
            // A failure is logged only on the confirm step. The create step returns without
            // logging in both friction modes.
            if (!isConfirmStep) return;
            frictionLogger = friction;
            if (frictionLogger == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }
            eventName = "LOW_FRICTION_PIN_RESET_CONFIRM_FAILURE";
        } else {
            if (!isConfirmStep) return;
            frictionLogger = friction;
            if (frictionLogger == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }
            
            eventName = "HIGH_FRICTION_PIN_RESET_CONFIRM_FAILURE";
        }
        frictionLogger.logEvent(eventName);
    }
    
    @Override
    public void logConfirmSuccess() {
        boolean isHighFriction = this.isHighFriction;
        boolean isConfirmStep = this.isConfirmStep;
        FrictionLogger frictionLogger;
        if (!isHighFriction) {
            // On the confirm step, the step event is logged first. logCompletion("PIN_RESET")
            // follows to close the friction flow. The create step logs neither.
            if (isConfirmStep) {
                String eventName = "LOW_FRICTION_PIN_RESET_CONFIRM_SUCCESS";
                frictionLogger = friction;

                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }

                frictionLogger.logEvent(eventName);
                frictionLogger = friction;
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }

                getUserSession();
                eventName = "PIN_RESET";
                frictionLogger.logCompletion(eventName);
            }
        } else if (isConfirmStep) {
            String eventName = "HIGH_FRICTION_PIN_RESET_CONFIRM_SUCCESS";
            frictionLogger = friction;
            if (frictionLogger == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }
            frictionLogger.logEvent(eventName);
            frictionLogger = friction;
            if (frictionLogger == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }
            getUserSession();
            eventName = "PIN_RESET";
            frictionLogger.logCompletion(eventName);
        }
        // The base class's success handling runs in every case, after any friction events.
        super.logConfirmSuccess();
    }
    
    @Override
    public void logNavigateBack() {
        boolean isHighFriction = this.isHighFriction;
        boolean isConfirmStep = this.isConfirmStep;
        FrictionLogger frictionLogger;
        String eventName;
        // All four mode and step combinations log a navigate-back event before the base class
        // handles the back navigation.
        if (!isHighFriction) {
            frictionLogger = friction;
            if (!isConfirmStep) {
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                eventName = "LOW_FRICTION_PIN_RESET_CREATE_NAVIGATE_BACK";
            } else {
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                
                eventName = "LOW_FRICTION_PIN_RESET_CONFIRM_NAVIGATE_BACK";
            }           
        } else {
            frictionLogger = friction;
            if (!isConfirmStep) {
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                eventName = "HIGH_FRICTION_PIN_RESET_CREATE_NAVIGATE_BACK";
            } else {
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                eventName = "HIGH_FRICTION_PIN_RESET_CONFIRM_NAVIGATE_BACK";
            }
            
        }
        frictionLogger.logEvent(eventName);
        super.logNavigateBack();
    }

    @Override
    public void showSkipDialog() {
        // Only low friction logs the skip step. High friction goes straight to building the
        // dialog.
        if (!isHighFriction) {
            boolean isConfirmStep = this.isConfirmStep;
            FrictionLogger frictionLogger = this.friction;
            String eventName;
            if (!isConfirmStep) {
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                eventName = "LOW_FRICTION_PIN_RESET_CREATE_NAVIGATE SKIP";
            } else {
                if (frictionLogger == null) {
                    Preconditions2.requireNonNullNamed("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                eventName = "LOW_FRICTION_PIN_RESET_CONFIRM_NAVIGATE_SKIP";
            }
            frictionLogger.logEvent(eventName);
        }
        boolean isHighFriction = this.isHighFriction;
        // In low friction the dialog impression is logged after the step event. The dialog itself
        // is shown in both modes.
        if (!isHighFriction) {
            FrictionLogger frictionLogger2 = this.friction;
            if (frictionLogger2 == null) {
                Preconditions2.requireNonNullNamed("logger");
                throw ExceptionFactory.createAndThrow();
            }
            frictionLogger2.logEvent("LOW_FRICTION_SKIP_DIALOGUE_IMPRESSION");
        }
        Context context = requireContext();
        // Called before the color scheme is read and the dialog is built.
        prepareDialogContext();
        MigColorScheme colorScheme = getColorScheme();
        ThemedDialog dialog = AlertDialogFactory.createDialog(context, colorScheme);
        ThreadSettingsHelpers.setSubtitleFromResId(context, dialog, 2132021659);
        ThreadSettingsHelpers.setTitleFromResId(context, dialog, 2132021660);
        String positiveLabel = context.getString(2132021654);
        // This fragment and the tags 4 and 5 are passed with the two buttons so their clicks can
        // be told apart.
        ButtonClickListener.setPositiveButton(dialog, positiveLabel, this, 4);
        String negativeLabel = context.getString(2132024467);
        ButtonClickListener.setNegativeButton(dialog, negativeLabel, this, 5);
        ViewHelpers.showDialog(dialog);
    }

    public PinReminderSetupFragment(int i) {}
}
