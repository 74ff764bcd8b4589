/*
 * The copy of one onboarding screen: its title and subtitle (each "" when the server sends none)
 * and a disclaimer (null when none). HatchOnboardingScreenCopyJsonSerializer reads and writes it.
 */
package com.meta.hatch.activation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchOnboardingScreenCopyJson extends DataClassSuper {
    public String title;
    public String subtitle;
    public String disclaimer;

    /** Sets no fields; the serializer fills them in. */
    public HatchOnboardingScreenCopyJson(int i) {
        super(0);
    }
}
