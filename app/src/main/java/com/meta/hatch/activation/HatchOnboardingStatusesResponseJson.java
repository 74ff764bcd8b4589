/*
 * The onboarding statuses of an account: access, acquisition, invite code, waitlist and VM flags,
 * the waitlist and CCV statuses, and the copy of the waitlist and invite-code screens.
 * HatchOnboardingStatusesResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.activation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingStatusesResponseJson extends DataClassSuper {
    public Boolean hasHatchAccess;
    public Boolean hasClearedAcquisition;
    public Boolean inviteCodeEntryAvailable;
    public Boolean waitlistAvailable;
    public Boolean hasProvisionedVm;
    public String waitlistStatus;
    public boolean hasRedeemedInviteCode;
    public boolean isTosAccepted;
    public String ccvStatus;
    public boolean hasCompletedHatchActivation;
    public boolean isInGeoblockedRegion;
    public HatchOnboardingScreenCopyJson waitlistChoiceScreen;
    public HatchOnboardingScreenCopyJson enterInviteCodeScreen;
    public HatchOnboardingScreenCopyJson waitlistedScreen;
    public HatchOnboardingScreenCopyJson waitlistedLimitedScreen;

    /** Sets no fields; the serializer fills them in. */
    public HatchOnboardingStatusesResponseJson(int i) {
        super(0);
    }
}
