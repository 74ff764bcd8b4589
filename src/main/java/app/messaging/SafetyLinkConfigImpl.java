/*
 * Supplies link-safety settings: four booleans from the shared configuration context, a fixed URL
 * prefix, and a SafetyLabel built from six configured strings. getMediaInfo is gated on isMuted,
 * so those strings are read only when that flag is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class SafetyLinkConfigImpl implements MediaStateReader {
    public FbUserSession userSession;

    @Override
    public boolean isConnected() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36322220594775547L);
    }

    @Override
    public boolean isStreaming() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36322220595561982L);
    }

    @Override
    public String getMediaUrl() {
        // A constant, not read from configuration; it ends in a query parameter that is still
        // waiting for its value.
        return "https://www.facebook.com/fbsafety/userlinksafety/?to=";
    }

    @Override
    public boolean isBuffering() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36322220594841084L);
    }

    @Override
    public boolean isMuted() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36322220594710010L);
    }

    @Override
    public SafetyLabel getMediaInfo() {
        // Reuses isMuted as the gate, so that one key decides whether any label is built at all.
        boolean on = isMuted();
        if (!on) {
            return SafetyLabel.NONE;
        }
        ConfigContext appCtx1 = MobileConfigProvider.getConfigContext();
        ShareDomainConfig dc = SafetyLabel.DOMAIN_CONFIG;
        MobileConfigUnsafeContext unsafeCtx = (MobileConfigUnsafeContext) appCtx1;
        // Each string goes through Preconditions2.requireNonNull right after it is read, in the
        // same order the six values are later passed to buildConfig.
        String a_header = unsafeCtx.Cfb(36885170548639362L);
        Preconditions2.requireNonNull(a_header);
        String a_body = unsafeCtx.Cfb(36885170548573825L);
        Preconditions2.requireNonNull(a_body);
        String a_btn1 = unsafeCtx.Cfb(36885170548377214L);
        Preconditions2.requireNonNull(a_btn1);
        String a_btn2primary = unsafeCtx.Cfb(36885170548442751L);
        Preconditions2.requireNonNull(a_btn2primary);
        String a_btn3secondary = unsafeCtx.Cfb(36885170548508288L);
        Preconditions2.requireNonNull(a_btn3secondary);
        String a_btn4 = unsafeCtx.Cfb(36885170548835973L);
        Preconditions2.requireNonNull(a_btn4);
        // The six strings are passed by position, so reordering these reads or arguments changes
        // which text fills which slot.
        return dc.buildConfig(a_header, a_body, a_btn1, a_btn2primary, a_btn3secondary, a_btn4);
    }

}
