/*
 * Hosts a multi-select pattern implementation that is kept in the shared ListenerTag registry
 * under this activity's request id. On create, a registered implementation is pointed back at this
 * activity as its host. If none is registered, the activity tries to rebuild one from the bundle
 * that onSaveInstanceState stored under "implementation-key", relaunches the pattern through
 * MultiSelectPattern.launch with the saved fields, and finishes itself. Back presses go to the
 * registered implementation when there is one. The registry entry is removed only when the
 * activity is destroyed for good.
 */
package com.facebook.fds.patterns.multiselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import app.messaging.ActivityCaster
import app.messaging.ActivityHooks
import app.messaging.ActivityHost
import app.messaging.AudienceEditor
import app.messaging.BundleExtras
import app.messaging.BundleReader
import app.messaging.CollectionFactory
import shared.FdsPatternHost
import app.messaging.IntentLauncher
import app.messaging.ListenerTag
import shared.MultiSelectOrigin
import shared.MultiSelectPattern
import shared.MultiSelectReason
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.fds.patterns.common.FDSPatternActivity

/** Activity wrapper for [MultiSelectPattern]. */
class FDSMultiSelectPatternActivity : FDSPatternActivity(), ActivityHost, FdsPatternHost {
    /**
     * Removing the entry only on a real destroy lets the recreated activity find the same
     * implementation in onActivityCreate.
     */
    override fun onActivityDestroy2() {
        super.onActivityDestroy2()
        if (!isChangingConfigurations()) {
            // keep the implementation registered across configuration changes
            ListenerTag.implementations.remove(this.requestId)
        }
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // A null result means nothing is registered for this request id, so the saved-state
        // restore path below is tried instead.
        val implementation = ListenerTag.implementations[this.requestId]
        if (implementation == null) {
            val activityKey = if (savedInstanceState != null) {
                savedInstanceState.getBundle("implementation-key")
            } else {
                null
            }
            val className = if (activityKey != null) activityKey.getString("class") else null
            // Restore is attempted only when both the saved key bundle and its "class" string are
            // present.
            if (activityKey != null && className != null) {
                try {
                    // The class is looked up by name and must have a constructor taking a Bundle;
                    // it receives the whole saved key bundle.
                    val newImplementation = Class.forName(className).getConstructor(
                        android.os.Bundle::class.java
                    ).newInstance(activityKey) as AudienceEditor<Any, Any, Any>
                    // A restored object of any other type makes the method return here without
                    // finishing the activity.
                    if (newImplementation !is MultiSelectPattern) {
                        return
                    }
                    val multiSelectPattern = newImplementation
                    multiSelectPattern.hasLoggedImpression =
                        activityKey.getBoolean("has-logged-impression", false)
                    // The arguments are read back under the same keys that onSaveInstanceState
                    // writes; origin and reason can come back null because they are saved only
                    // when set.
                    MultiSelectPattern.launch(
                        this,
                        BundleExtras.getSerializable(
                            activityKey,
                            MultiSelectOrigin::class.java,
                            "origin"
                        ) as MultiSelectOrigin?,
                        BundleExtras.getSerializable(
                            activityKey,
                            MultiSelectReason::class.java,
                            "reason"
                        ) as MultiSelectReason?,
                        multiSelectPattern.userSession,
                        ActivityCaster.castTo(this, FbFragmentActivity::class.java) as FbFragmentActivity,
                        multiSelectPattern,
                        BundleReader.getRequiredString(activityKey, "session-id"),
                        activityKey.getInt("request-code"),
                        activityKey.getInt("first"),
                        activityKey.getBoolean("is-attempting-to-select"),
                        activityKey.getBoolean("has-user-modified-selection"),
                        activityKey.getBoolean("show_save_toast", false),
                        activityKey.getBoolean("show_stories_creation_toast", false),
                        activityKey.getBoolean("is_bottom_sheet", false)
                    )
                    // This activity is not reused once the pattern has been relaunched.
                    this.finish()
                    return
                } catch (ex: Throwable) {}
            }
            // Reached when there is no saved key bundle, no class name, or the restore threw.
            this.finish()
            return
        }
        val activeImplementation = implementation
        // Every recreation rebinds the host, so the implementation refers to the current activity
        // instance.
        activeImplementation.host = this
        // The showing flag is set only when it is not already set and a caller context exists.
        if (!activeImplementation.showing) {
            if (activeImplementation.callerContext != null) {
                activeImplementation.showing = true
            }
        }
        val window: Window? = this.window
        window?.setSoftInputMode(48)
    }

    override fun getActivityContext(): Context {
        return this
    }

    // finishes the activity with RESULT_OK
    override fun onDone() {
        this.setResult(-1)
        this.finish()
    }

    override fun onDoneWithResult(intent: Intent) {
        // The activity finishes right after the intent is handed to IntentLauncher.
        IntentLauncher.launchForResult(this, intent, -1)
        this.finish()
    }

    override fun getLoggingExtras(): Map<*, *>? {
        ListenerTag.implementations[this.requestId]
        return null
    }

    override fun getAnalyticsTag(): String {
        // With no saved state, or no "analytics-tag" entry in it, the tag falls back to
        // "FDSMultiSelectPattern".
        return if (this.savedState == null) {
            "FDSMultiSelectPattern"
        } else {
            this.savedState!!.getString("analytics-tag", "FDSMultiSelectPattern")
        }
    }

    override fun onBackPressed() {
        // The hook runs before either branch, whether or not an implementation is registered.
        ActivityHooks.beforeBackPressed(this)
        val implementation = ListenerTag.implementations[this.requestId]
        if (implementation != null) {
            // a registered implementation handles the back press itself
            implementation.handleOnBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        val implementation = ListenerTag.implementations[this.requestId]
        if (implementation != null) {
            // Only a MultiSelectPattern gets its state written; other implementations leave
            // outState without "implementation-key", so a recreation without a registry entry
            // finishes immediately.
            if (implementation is MultiSelectPattern) {
                val state = Bundle()
                state.putInt("request-code", implementation.requestCode)
                state.putString("session-id", implementation.sessionId)
                state.putBoolean("has-logged-impression", implementation.hasLoggedImpression)
                state.putInt("first", implementation.first)
                state.putBoolean("is-attempting-to-select", implementation.isAttemptingToSelect)
                state.putBoolean(
                    "has-user-modified-selection",
                    implementation.hasUserModifiedSelection
                )
                val origin = implementation.origin
                if (origin != null) {
                    state.putSerializable("origin", origin)
                }
                val reason = implementation.reason
                if (reason != null) {
                    state.putSerializable("reason", reason)
                }
                state.putBoolean("show_save_toast", implementation.showSaveToast)
                state.putBoolean(
                    "show_stories_creation_toast",
                    implementation.showStoriesCreationToast
                )
                state.putBoolean("is_bottom_sheet", implementation.isBottomSheet)
                // The stored class name is what onActivityCreate later instantiates by reflection.
                state.putString("class", CollectionFactory.getClassName(implementation))
                outState.putBundle("implementation-key", state)
            }
        }
        // The nested bundle is added before the superclass saves outState.
        super.onSaveInstanceState(outState)
    }
}
