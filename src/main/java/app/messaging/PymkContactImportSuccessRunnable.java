/*
 * Runs the success continuation of a contact import. If the fragment is still added, it clears the
 * importing flag, asks the suggestion source for suggestions built from the imported contacts, and
 * ends the flow with finishImport. Every normal path ends in finishImport. The suggestions are
 * handed to the contact list callback only when the list is non-empty, the config flag is off and
 * the gate passes. A null suggestionSource or fbUserSession instead leads to the
 * uninitialized-field helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PymkContactImportSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "PymkPostContactImportFragment$onFragmentCreate$1$onSuccess$1";
    public final PymkContactImportFragment fragment;

    public PymkContactImportSuccessRunnable(PymkContactImportFragment pymkContactImportFragment) {
        this.fragment = pymkContactImportFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PymkContactImportFragment pymkContactImportFragment = this.fragment;
        if (pymkContactImportFragment.isAdded()) {
            pymkContactImportFragment.importing = false;
            ContactSuggestionSource contactSuggestionSource = pymkContactImportFragment.suggestionSource;
            if (contactSuggestionSource != null) {
                ImmutableList loadSuggestions = contactSuggestionSource.loadSuggestions(PymkContactImportFragment.getImportedContacts(pymkContactImportFragment));
                // An empty suggestion list skips the session, config and gate checks and finishes
                // at once.
                if (loadSuggestions.isEmpty()) {
                    PymkContactImportFragment.finishImport(pymkContactImportFragment);
                    return;
                }
                UserSession2 userSession = SessionHelpers.getSession(pymkContactImportFragment.sessionSource);
                if (pymkContactImportFragment.fbUserSession == null) {
                    NullChecks.throwUninitialized("fbUserSession");
                } else {
                    // When this config boolean is true, the suggestions are dropped and the flow
                    // only finishes.
                    if (MobileConfigHelpers.getBoolean(UserSession2.getMobileConfig(userSession), 36318492563879109L)) {
                        PymkContactImportFragment.finishImport(pymkContactImportFragment);
                        return;
                    }
                    UserSession2 gatingSession = SessionHelpers.getSession(pymkContactImportFragment.sessionSource);
                    if (pymkContactImportFragment.fbUserSession != null) {
                        // The suggestions are delivered only when this gate is on and a callback
                        // is set, and finishImport runs either way.
                        if (GatingHelpers.isEnabled(gatingSession)) {
                            ContactListCallback contactListCallback = pymkContactImportFragment.contactListCallback;
                            if (contactListCallback != null) {
                                contactListCallback.onContacts(loadSuggestions);
                            }
                        }
                        PymkContactImportFragment.finishImport(pymkContactImportFragment);
                        return;
                    }
                    NullChecks.throwUninitialized("fbUserSession");
                }
            } else {
                PaintFactory.failUninitialized();
            }
            // Reached only after one of the uninitialized-field helpers above has been called for
            // a missing field.
            throw ThrowHelper.createAndThrow();
        }
    }
}
