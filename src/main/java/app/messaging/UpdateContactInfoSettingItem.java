/*
 * Describes the update-contact-info setting row. The row counts as enabled only when the enabled
 * flag is set and the password policy allows the session for a max age. Icon, description and hint
 * follow from that. A config-gated eligibility path shows other text when the policy refuses.
 * Config values and lazy providers are read on every call, so results can differ between calls.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class UpdateContactInfoSettingItem implements ModeDescriptor {
    public int eligibleCount;
    public int ageSeconds;
    public long fallbackAgeMillis;
    public boolean enabled;
    public LazyProvider4 policyRef;
    public LazyProvider4 gateRef;
    public FbUserSession userSession;

    /**
     * The max age is ageSeconds in milliseconds when the config flag is on, otherwise
     * fallbackAgeMillis; for example, 120 seconds gives 120000. The long multiply avoids int
     * overflow.
     */
    private boolean isPolicyAllowed() {
        FbUserSession session = userSession;
        MobileConfigUnsafeContext ctx = MobileConfigProvider.get();

        long maxAgeMillis = CoroutineUtils.getBooleanConfig(ctx, 36319141104269735L)
                ? ageSeconds * 1000L : fallbackAgeMillis;
        return ((PasswordPolicy) LazyProvider4.get(policyRef)).isAllowed(session, maxAgeMillis);
    }

    private boolean isFlowEligible() {
        // gateRef is opened before the user config is read, and it is read again only when the
        // user flag is on.
        LazyProvider4.ensureOpen(gateRef);
        MobileConfigUnsafeContext c = CoroutineUtils.getUserConfig(userSession);
        boolean configured = CoroutineUtils.getBooleanConfig(c, 36319141103417760L);

        if (configured) {
            MobileConfigUnsafeContext cfg = LazyProvider4.getValue(gateRef);
            long threshold = CoroutineUtils.getLongConfig(cfg, 36600616080315932L);
            // Eligible once eligibleCount reaches the threshold: with a threshold of 3, a count of
            // 3 qualifies and 2 does not. The int count is widened to long for the comparison.
            return eligibleCount >= threshold;
        }
        return false;
    }
    @Override
    public IconType getMediaType() {
        // Uses isEnabled, so the checkmark needs both the flag and the policy.
        return !isEnabled() ? IconType.POSTS_OUTLINE
                : IconType.CHECKMARK;
    }

    @Override
    public boolean isEnabled() {
        if (enabled) {
            return isPolicyAllowed();
        }
        return false;
    }

    @Override
    public String getLabel() {
        return "update_contact_info";
    }

    /**
     * There are three outcomes: enabled and allowed gives a formatted age; enabled, refused and
     * eligible gives a fallback string; anything else gives the base description. The config flag
     * swaps both the base and the fallback strings for alternatives.
     */
    @Override
    public String getDescription(final Resources resources) {
        MobileConfigUnsafeContext cfg = MobileConfigProvider.get();
        boolean altStrings = CoroutineUtils.getBooleanConfig(cfg, 36321486155301696L);
        int descResId;
        descResId = 2132035753;
        if (altStrings) {
            descResId = 2132035754;
        }
        if (enabled) {
            // The policy is asked again here, so the answer can differ from an earlier isEnabled
            // call if config changed in between.
            if (isPolicyAllowed()) {
                // The age is formatted with the policy's time provider, not one held by this item.
                PasswordPolicy mgg = (PasswordPolicy) LazyProvider4.get(policyRef);
                String formatted = IteratorUtil.getFormattedString(resources,
        ((TimeProvider2) LazyProvider4.get(mgg.timeProviderRef))
                        .formatDuration(LazyMode.DEFAULT,
                        ((long) ageSeconds) * 1000L), 2132035756);
                Preconditions2.checkStringNotNull(formatted);
                return formatted;
            } else if (isFlowEligible()) {

                int fallbackRes = 2132035757;
                if (altStrings) {
                    fallbackRes = 2132035758;
                }
                String fallback = resources.getString(fallbackRes);
                Preconditions2.checkStringNotNull(fallback);
                return fallback;
            }
        }
        String description = resources.getString(descResId);
        Preconditions2.checkStringNotNull(description);
        return description;
    }

    /**
     * Picks the hint in the same order as the description: disabled, then allowed, then eligible,
     * otherwise the refused hint. Unlike getDescription, it ignores the alternative-strings flag.
     */
    @Override
    public String getHint(final Resources resources) {
        int resId;
        if (!enabled) {
            resId = 2132035764;
        } else {
            if (!isPolicyAllowed()) {
                boolean canEdit = isFlowEligible();
                resId = 2132035769;
                if (canEdit) {
                    resId = 2132035767;
                }
            } else {
                resId = 2132035766;
            }
        }
        return resources.getString(resId);
    }
}
