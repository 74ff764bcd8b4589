/*
 * Supplies two account-config answers to a Postmailbox base class: whether a text message passes
 * validation, judged by whether it contains a web URL, and whether the current session belongs to
 * a Spectra account. Each answer is written into the caller's ValueHolder, and the int return
 * carries a status code. The manager behind the account check comes from a lazy provider and is
 * resolved on first use.
 */
package com.facebook.messaging.wellbeing.spectra.plugins.selfaccount;

import app.messaging.DelegatedPropertyReference;
import app.messaging.KProperty;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ShouldShowChecker;

import android.util.Patterns;

import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.valueholder.ValueHolder;

public final class SpectraSelfAccountConfigPluginPostmailbox extends Postmailbox {
    public static final KProperty[] $$delegatedProperties = {new DelegatedPropertyReference(SpectraSelfAccountConfigPluginPostmailbox.class,
            "spectraManager", "getSpectraManager()Lcom/facebook/auth/spectra/SpectraManager;", 0)};
    /**
     * The provider is lazy, so the service lookup happens the first time getSpectraManager is
     * called, not at construction.
     */
    public final ServiceLocator7 spectraManager$delegate = ServiceLocator7.lazyProvider(131073);

    public SpectraSelfAccountConfigPluginPostmailbox(AccountSession accountSession, MessengerSessionedMCPContext cxt) {
        Preconditions2.checkNotNull(accountSession, 0);
        Preconditions2.checkNotNull(cxt, 1);
        super(accountSession, cxt);
    }

    private final boolean containsLink(String str) {
        // find() matches a URL anywhere in the string, so "see example.com now" counts as
        // containing a link, not only a string that is entirely a URL.
        return Patterns.WEB_URL.matcher(str).find();
    }

    private final ShouldShowChecker getSpectraManager() {
        return (ShouldShowChecker) this.spectraManager$delegate.provider.get();
    }

    @Override
    public int SpectraSelfAccountConfigProviderPostmailboxImpl_MCQSpectraMcpExtensionValidateTextMessage(String str, ValueHolder valueHolder) {
        int result = RuntimeHelpers.checkBoth(str, valueHolder) ? 1 : 0;
        // The holder receives true only when no link is found; the returned status comes from the
        // argument check above and does not depend on the link test.
        valueHolder.value = Boolean.valueOf(!containsLink(str));
        return result;
    }

    @Override
    public int SpectraSelfAccountConfigProviderPostmailboxImpl_SpectraSelfAccountConfigIsSelfSpectraAccount(ValueHolder valueHolder) {
        Preconditions2.checkNotNull(valueHolder, 0);
        valueHolder.value = Boolean.valueOf(getSpectraManager().isSpectraAccount(this.mAppContext.fbUserSession));
        return 0;
    }
}
