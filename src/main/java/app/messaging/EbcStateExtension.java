/*
 * Decides whether EBC or its winback variant is active for the in-app browser and tells registered
 * FlagListener3 callbacks. The first DOM load marks the extension ready and runs updateEbcState.
 * That method reads eligibility and config from EbcRepository, sets isEbcOn and isWinbackOn, logs
 * one ActionEvent and pushes isEbcActive to every callback. destroy cancels both jobs, unhooks
 * isWinbackCheck from the repository and resets all flags.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

public final class EbcStateExtension extends ToastViewHolder implements BrowserEventListener, Extension {
    public BrowserSession session;
    public CopyOnWriteArraySet callbacks;
    public EbcCounter ebcCounter;
    public EbcRepository ebcRepository;
    public Function0 isEnabledProvider;
    public Function0 isWinbackCheck;
    public EventLogger2 eventLogger;
    public Job firstHandle;
    public Job secondHandle;
    public boolean isReady;
    public boolean isEbcOn;
    public boolean isWinbackOn;

    public static final void updateEbcState(final EbcStateExtension controller) {
        EbcRepository repo = controller.ebcRepository;

        // Without a repository, EBC counts as on with no winback. Example: repo null gives isEbcOn
        // true, isWinbackOn false, and ebcEvent with a null reason.
        boolean winbackEnabled = false;
        boolean ebcDisabled;
        if (repo != null) {
            ebcDisabled = !repo.isEbcEligible();
        } else {
            ebcDisabled = false;
        }
        boolean ebcOn = !ebcDisabled;

        // Disabled EBC can still be offered as a winback once the config is available
        if (ebcDisabled) {
            // ebcDisabled can only be true when repo is non-null, so this call always has a
            // repository.
            repo.fetch();
            if (repo.ebcConfig != null && RuntimeHelpers.evaluateBoolean(controller.isEnabledProvider)) {
                winbackEnabled = true;
            }
        }

        controller.isEbcOn = ebcOn;
        controller.isWinbackOn = winbackEnabled;

        // Log event based on state
        ActionEvent evt;
        String reason;
        chooseEvent: {
            if (repo != null) {
                // A repository whose config is still null logs ebc_not_fetched as a disabled
                // event, even when isEbcOn was just set to true.
                repo.fetch();
                if (repo.ebcConfig == null) {
                    evt = ActionEvent.ebcDisabledEvent;
                    reason = "ebc_not_fetched";
                    break chooseEvent;
                }
            }
            if (!ebcDisabled) {
                evt = ActionEvent.ebcEvent;
                reason = null;
            } else if (winbackEnabled) {
                evt = ActionEvent.ebcEvent;
                reason = "ebc_disabled_winback";
            } else {
                evt = ActionEvent.ebcDisabledEvent;
                reason = "ebc_disabled";
            }
        }

        EventLogger2 logger = controller.eventLogger;
        if (logger != null) {
            logger.logWithMessage(evt, LazyMode.DEFAULT_CODE, reason);
        }

        // Notify all callbacks of flag change
        boolean eligible = controller.isEbcActive();
        // Callbacks receive isEbcActive rather than isEbcOn, so a listener may see false while
        // isEbcOn is true, for instance while the session has providers.
        Iterator it = controller.callbacks.iterator();
        while (it.hasNext()) {
            ((FlagListener3) it.next()).onFlagChanged(eligible);
        }
    }

    public boolean isEbcActive() {
        // isEbcOn || isWinbackOn AND isReady AND providers.isEmpty()
        if (!this.isEbcOn && !this.isWinbackOn) return false;
        if (!this.isReady) return false;

        BrowserSession sess = this.session;
        if (sess != null) {
            IabLoggingToggle toggle = sess.stateHolder;
            if (toggle != null) {
                MutableStateFlow flow = toggle.providersFlow;
                if (flow != null) {
                    java.util.Set providers = (java.util.Set) flow.getValue();
                    // Example: isEbcOn true and isReady true with providers {p} gives false; an
                    // empty or missing set gives true.
                    if (providers != null && !providers.isEmpty()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void destroy() {
        Job h1 = this.secondHandle;
        if (h1 != null) {
            h1.cancel(null);
        }
        Job h2 = this.firstHandle;
        if (h2 != null) {
            h2.cancel(null);
        }
        EbcRepository repo = this.ebcRepository;
        if (repo != null) {
            Function0 winbackFn = this.isWinbackCheck;
            // isWinbackCheck is checked only when a repository exists, then removed from its
            // listeners.
            Preconditions2.requireNonNull(winbackFn);
            repo.listeners.remove(winbackFn);
        }
        this.ebcCounter.reset();
        this.isEbcOn = false;
        this.isWinbackOn = false;
        this.isReady = false;
        // Callbacks are cleared after the flags are reset without being notified, so no listener
        // hears of the reset.
        this.callbacks.clear();
        super.destroy();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long timestamp) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    /**
     * isReady is reset only in destroy, so between destroys updateEbcState runs here at most once,
     * on the first DOM load.
     */
    @Override
    public void onDomLoaded(BrowserController browserController) {
        // If !isReady: set isReady=true, call updateEbcState(this)
        if (!this.isReady) {
            this.isReady = true;
            updateEbcState(this);
        }
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) {
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
    }
}
