/*
 * Resolves the host of a URL during composition and hands it, with the object read from the A05
 * composition local, to a registered effect and a side effect. The host comes from normalizing the
 * URL with ChatSearchUtils and then parsing it. It is cached in the composer's slots, so parsing
 * happens only when the URL changes. It stays null when normalization returns null or parsing
 * throws. findComposeParent is a separate lookup two levels up the view tree.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;

public abstract class UrlHostComposables {
    public static final void showUrlHost(Composer composer, String url, int i2) {
        int i;
        Preconditions2.requireNonNull(url);
        composer.startRestartGroup(1564536717);
        // When the caller passes no change bits for url (mask 6), the composer compares url
        // itself; otherwise the caller's bits are kept as given.
        if ((i2 & 6) == 0) {
            i = BrowserHelpers.changedStableFlagBit1(composer, url) | i2;
        } else {
            i = i2;
        }
        if (LayoutHelpers.flagBit(composer, i, IteratorUtil.notEqual(i & 3, 2))) {
            ProvidableCompositionLocal viewLocal = AndroidCompositionLocals_androidKt.getLocalView();
            Composer composerImpl = (Composer) composer;
            Object viewHost = ComposeHelpers.getResultFromState(composerImpl, viewLocal);
            // True when url's change bits read as changed, e.g. i = 4 gives (4 & 14) == 4.
            boolean urlChanged = (i & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            // The slot is refilled only on a URL change or on first composition. A null host is
            // stored too, so an unparsable URL is not reparsed on every recomposition.
            if (urlChanged || remembered == ComposerEmpty.INSTANCE) {
                String normalizedUrl = ChatSearchUtils.normalizeUrl(url);
                remembered = null;
                if (normalizedUrl != null) {
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(normalizedUrl);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // an unparsable URL leaves the host null
                    }
                    if (uri != null) {
                        remembered = uri.getHost();
                    }
                }
                composerImpl.updateRememberedValue(remembered);
            }
            String host = (String) remembered;
            MutableState hostState = StateHelpers.rememberUpdated(composer, host);
            boolean stateChanged = HatchMessageHelpers.combineFlagsAB(composer, viewHost, hostState);
            Object remembered2 = composerImpl.rememberedValue();
            // The effect lambda is rebuilt only when combineFlagsAB reports a change in viewHost
            // or hostState, or when the slot is still empty.
            LayoutHelpers.registerEffect(composer, stateChanged || remembered2 == ComposerEmpty.INSTANCE
                    ? HatchTaggedLambda.create(composerImpl, hostState, viewHost, 141) : remembered2, viewHost);
            boolean hostChanged = HatchMessageHelpers.combineFlagsAB(composer, viewHost, host);
            Object remembered3 = composerImpl.rememberedValue();
            LayoutHelpers.runSideEffect(composer, hostChanged || remembered3 == ComposerEmpty.INSTANCE
                    ? ActionTask2.create(composerImpl, viewHost, host, 21) : remembered3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime rerun this function with the same url and flags when its scope is
            // invalidated.
            ActionLambda5.attach(endRestartGroup, url, i2, 6);
        }
    }

    /**
     * Returns the grandparent only when the parent is a View and that View's parent is a
     * ComposeViewHost. Any other shape, including a view with no parent, yields null.
     */
    public static final ComposeViewHost findComposeParent(View view) {
        ViewParent parent = view.getParent();
        View view2 = parent instanceof View ? (View) parent : null;
        ViewParent parent2 = view2 != null ? view2.getParent() : null;
        return parent2 instanceof ComposeViewHost ? (ComposeViewHost) parent2 : null;
    }
}
