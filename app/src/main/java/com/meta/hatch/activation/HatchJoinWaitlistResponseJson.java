/*
 * The reply to a request to join the waitlist: its status and, when joining was refused, the
 * eligibility error; each null when the server sends none. HatchJoinWaitlistResponseJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.activation;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchJoinWaitlistResponseJson extends DataClassSuper {
    public String status;
    public String eligibilityError;

    /** Sets no fields; the serializer fills them in. */
    public HatchJoinWaitlistResponseJson(int i) {
        super(0);
    }
}
