/*
 * Serializable success result that carries one display string next to the inherited response code.
 * The one-argument constructor fixes the response code to SUCCESS and stores the string. The
 * deserialization constructor takes a seen bitmask and requires elements 0 and 1. write$Self lets
 * OperationResult write its elements, then writes displayString as string element 1.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.messaging.ExceptionFactory;
import app.messaging.GetStatusAudienceDisplayStringOperationResultSuccessSerializer;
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
public class GetStatusAudienceDisplayStringOperationResultSuccess extends OperationResult {
    public final String displayString;
    /**
     * Slot 0 is filled from SerializerFactory, and slot 1 is null because displayString is written
     * directly as a string.
     */
    public static final LazyValue4[] $childSerializers = {SerializerFactory.createSerializer(LazyMode.INTEGER_TYPE, 44), null};
    public static final GetStatusAudienceDisplayStringOperationResultSuccess$Companion Companion = new GetStatusAudienceDisplayStringOperationResultSuccess$Companion(0);

    public GetStatusAudienceDisplayStringOperationResultSuccess(int seen, ResponseCode responseCode, String displayString, SerializationConstructorMarker marker) {
        super(seen, responseCode, marker);
        // Fails when a required field was missing from the input.
        if (3 != (seen & 3)) {
            // Mask 3 is binary 11, so elements 0 and 1 are both required. For example, seen = 1
            // gives 1 & 3 = 1, so displayString (element 1) is missing and gets reported.
            MissingFieldHelper.throwMissingFields(GetStatusAudienceDisplayStringOperationResultSuccessSerializer.descriptor, seen, 3);
            // The throw statement ends construction even if the helper above returns, so
            // displayString is never assigned from incomplete input.
            throw ExceptionFactory.createAndThrow();
        }
        this.displayString = displayString;
    }

    public static KSerializer responseCodeSerializerLambda() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static void getDisplayString$annotations() {
    }

    public GetStatusAudienceDisplayStringOperationResultSuccess(String displayString) {
        super(ResponseCode.SUCCESS);
        // The string is stored exactly as given; this constructor does no check on it.
        this.displayString = displayString;
    }

    public final String getDisplayString() {
        return this.displayString;
    }

    public static final void write$Self(GetStatusAudienceDisplayStringOperationResultSuccess getStatusAudienceDisplayStringOperationResultSuccess, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        OperationResult.write$Self(getStatusAudienceDisplayStringOperationResultSuccess, encoder, serialDescriptor);
        // Index 1 matches the bit the deserialization constructor tests, so output written here
        // passes that check when it is read back.
        encoder.encodeStringElement(serialDescriptor, 1, getStatusAudienceDisplayStringOperationResultSuccess.displayString);
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static final LazyValue4[] access$get$childSerializers$cp() {
        return $childSerializers;
    }
}
