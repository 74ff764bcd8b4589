/*
 * Serializable success result that carries a short-form and a long-form display string next to the
 * inherited response code. The two-argument constructor fixes the response code to SUCCESS and
 * takes the short form first. The deserialization constructor takes a seen bitmask and requires
 * elements 0, 1 and 2. write$Self lets OperationResult write its elements, then writes the short
 * form as element 1 and the long form as element 2.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.messaging.ExceptionFactory;
import app.messaging.GetStatusAudienceStringsOperationResultSuccessSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MissingFieldHelper;
import app.messaging.SerializerFactory;
import kotlinx.serialization.KSerializer;
import app.messaging.SharedHelpers;

import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;

import kotlinx.serialization.Polymorphic;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Polymorphic
@Serializable
public class GetStatusAudienceStringsOperationResultSuccess extends OperationResult {
    public final String longFormDisplayString;
    public final String shortFormDisplayString;
    /**
     * Slot 0 is filled from SerializerFactory, and slots 1 and 2 are null because both strings are
     * written directly.
     */
    public static final LazyValue4[] $childSerializers = {SerializerFactory.createSerializer(LazyMode.INTEGER_TYPE, 45), null, null};
    public static final GetStatusAudienceStringsOperationResultSuccess$Companion Companion = new GetStatusAudienceStringsOperationResultSuccess$Companion(0);

    public GetStatusAudienceStringsOperationResultSuccess(int seen, ResponseCode responseCode, String shortFormDisplayString, String longFormDisplayString, SerializationConstructorMarker marker) {
        super(seen, responseCode, marker);
        // Fails when a required field was missing from the input.
        if (7 != (seen & 7)) {
            // Mask 7 is binary 111, so elements 0 to 2 are all required. For example, seen = 5
            // gives 5 & 7 = 5, which is not 7, so element 1, shortFormDisplayString, is missing
            // and gets reported.
            MissingFieldHelper.throwMissingFields(GetStatusAudienceStringsOperationResultSuccessSerializer.descriptor, seen, 7);
            // The throw statement ends construction even if the helper above returns, so neither
            // string is assigned from incomplete input.
            throw ExceptionFactory.createAndThrow();
        }
        this.shortFormDisplayString = shortFormDisplayString;
        this.longFormDisplayString = longFormDisplayString;
    }

    public static KSerializer responseCodeSerializerLambda() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static void getLongFormDisplayString$annotations() {
    }

    public static void getShortFormDisplayString$annotations() {
    }

    /**
     * Both parameters are Strings, so swapping them at a call site still compiles but mixes up the
     * short and long forms.
     */
    public GetStatusAudienceStringsOperationResultSuccess(String shortFormDisplayString, String longFormDisplayString) {
        super(ResponseCode.SUCCESS);
        this.shortFormDisplayString = shortFormDisplayString;
        this.longFormDisplayString = longFormDisplayString;
    }

    public final String getLongFormDisplayString() {
        return this.longFormDisplayString;
    }

    public final String getShortFormDisplayString() {
        return this.shortFormDisplayString;
    }

    public static final void write$Self(GetStatusAudienceStringsOperationResultSuccess getStatusAudienceStringsOperationResultSuccess, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        OperationResult.write$Self(getStatusAudienceStringsOperationResultSuccess, encoder, serialDescriptor);
        // The short form goes to element 1 and the long form to element 2, the order the
        // deserialization constructor's parameters follow.
        encoder.encodeStringElement(serialDescriptor, 1, getStatusAudienceStringsOperationResultSuccess.shortFormDisplayString);
        encoder.encodeStringElement(serialDescriptor, 2, getStatusAudienceStringsOperationResultSuccess.longFormDisplayString);
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static final LazyValue4[] access$get$childSerializers$cp() {
        return $childSerializers;
    }
}
