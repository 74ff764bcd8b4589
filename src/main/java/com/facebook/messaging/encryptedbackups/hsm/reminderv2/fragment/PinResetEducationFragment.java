/*
 * Shows the intro screen of a PIN reset and records where the reset began. onFragmentCreate reads
 * two arguments, "pr_entrypoint" and "RESET_ENTRY_POINT". It then sets the friction mode, logs an
 * intro impression event and annotates the friction flow with the reset entry point. bindLithoView
 * later uses the stored entry point to choose the fullscreen layout and wires two actions back to
 * this fragment.
 */
package com.facebook.messaging.encryptedbackups.hsm.reminderv2.fragment;

import app.messaging.ActionHolderN;
import app.EncryptedBackupsLogger;
import app.messaging.ExceptionFactory;
import app.FrictionLogger;
import app.messaging.LambdaDispatcher2;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

/**
 * Intro screen of the PIN reset flow started from a PIN reminder.
 */
public final class PinResetEducationFragment extends EncryptedBackupsBaseFragment 
{
    public FrictionLogger friction;
    public EncryptedBackupsLogger logger;
	/**
	 * Both strings default to "" and are only ever set to non-null values, so the comparisons and
	 * requireNonNull below always have a value.
	 */
	public String entryPoint = "";
	public String resetEntryPoint = "";
    public boolean isHighFriction;
    
    @Override
    public void onFragmentCreate(Bundle savedInstanceState) 
    {
    	super.onFragmentCreate(savedInstanceState);

    	String entryPointRetrieved = this.mArguments != null ? this.mArguments.getString("pr_entrypoint") : null;
    	if (entryPointRetrieved == null) {
    		entryPointRetrieved = "";
    	}
    	entryPoint = entryPointRetrieved;
    	// Any value except "bottomsheet" counts as high friction, including "" when the argument
    	// is missing.
    	isHighFriction = !entryPoint.equals("bottomsheet");
    	friction = (FrictionLogger)ServiceLocator4.getService(getUserSession(), 196629);

		String resetEntryPointRetrieved;
		Bundle arguments = this.mArguments;
		if (arguments == null) {
			resetEntryPointRetrieved = "";
		} else {
			resetEntryPointRetrieved = arguments.getString("RESET_ENTRY_POINT");
			if (resetEntryPointRetrieved == null) {
			   resetEntryPointRetrieved = "";
			}
		}
		resetEntryPoint = resetEntryPointRetrieved;

       	logger = (EncryptedBackupsLogger) ServiceLocator4.getService(getUserSession(), 82457);
        
    	String eventKey;
    	FrictionLogger frictionLogger;
       	if (isHighFriction) {
       		// Only the high-friction branch fetches an EncryptedBackupsLogger here and sets its
       		// isEnabled to false. The low-friction branch leaves it as it is.
       		EncryptedBackupsLogger logger = (EncryptedBackupsLogger) ServiceLocator4.getService(getUserSession(), 82457);
       		logger.isEnabled = false;
       		frictionLogger = friction;
       		if (null == frictionLogger) {
       			Preconditions2.requireNonNullNamed("logger");
       			throw ExceptionFactory.createAndThrow();
       		}
        	eventKey = "HIGH_FRICTION_PIN_RESET_INTRO_IMPRESSION";
       	} else {
       		frictionLogger = friction;
           	if (null == frictionLogger) {
				Preconditions2.requireNonNullNamed("logger");
				throw ExceptionFactory.createAndThrow();
			}
           	eventKey = "LOW_FRICTION_PIN_RESET_INTRO_IMPRESSION";
       	}
       	frictionLogger.logEvent(eventKey);
       	FrictionLogger logger2 = friction;
       	if (null == logger2) {
       		Preconditions2.requireNonNullNamed("logger");
    		throw ExceptionFactory.createAndThrow();
    	}
       	// This cannot be null here, because onFragmentCreate replaced a missing value with ""
       	// above.
       	String value = this.resetEntryPoint;
       	Preconditions2.requireNonNull(value);
        // The flow annotation is tied to the friction logger's current flowInstance.
        FrictionLogger.getFlowAnnotator(logger2).flowAnnotate(logger2.flowInstance, "RESET_ENTRY_POINT", value);
    }

    @Override
    public String getScreenName() {
        return "encrypted_backups_pin_reset_education";
    }
    
    @Override
    public void bindLithoView() {
    	LithoView view = getLithoView();
        FbUserSession userSession = getUserSession();
        MigColorScheme colorScheme = getColorScheme();
        // Only the exact value "fullscreen" gives the fullscreen layout. Both "bottomsheet" and ""
        // give the non-fullscreen layout.
        boolean isFullscreen = "fullscreen".equals(entryPoint);
        
        // Each dispatcher pairs this fragment with its own id, 157 or 158, so the primary and
        // secondary actions reach different handlers.
        LambdaDispatcher2 primaryAction = LambdaDispatcher2.createDispatcher(this, 157);
        LambdaDispatcher2 secondaryAction = LambdaDispatcher2.createDispatcher(this, 158);
        ActionHolderN actionHolder = new ActionHolderN();
        actionHolder.session = userSession;
        actionHolder.colorScheme = colorScheme;
        actionHolder.isFullscreen = isFullscreen;
        actionHolder.primaryAction = primaryAction;
        actionHolder.secondaryAction = secondaryAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
		view.setComponent(actionHolder);
    }
}
