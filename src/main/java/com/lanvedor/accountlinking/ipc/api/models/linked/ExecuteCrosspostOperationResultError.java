/*
 * Serializable error result for an execute-crosspost operation that adds an ErrorSubCode field,
 * error, to what OperationResultError holds. Code builds it through the one-argument constructor,
 * which fixes the category to OPERATION_ERROR. The deserialization constructor instead receives
 * every element plus a seen bitmask, and it rejects input that lacks a required element. On
 * output, write$Self lets the superclass write its elements first, then writes error as element 3.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import app.messaging.EnumSerializers;
import app.messaging.ErrorCategory;
import app.messaging.ExceptionFactory;
import app.messaging.ExecuteCrosspostOperationResultErrorSerializer;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MissingFieldHelper;
import app.messaging.SerializerFactory;
import kotlinx.serialization.KSerializer;
import app.messaging.SharedHelpers;

import com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.ResponseCode;

import kotlinx.serialization.Polymorphic;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

@Polymorphic
@Serializable
public class ExecuteCrosspostOperationResultError extends OperationResultError {
    public final ErrorSubCode error;
    /**
     * One slot per serial element: slots 0 and 3 are filled from SerializerFactory, and slots 1
     * and 2 are null.
     */
    public static final LazyValue4[] $childSerializers = {SerializerFactory.createSerializer(LazyMode.INTEGER_TYPE, 39), null, null, SerializerFactory.createSerializer(LazyMode.INTEGER_TYPE, 40)};
    public static final ExecuteCrosspostOperationResultError$Companion Companion = new ExecuteCrosspostOperationResultError$Companion(0);

    public ExecuteCrosspostOperationResultError(int seen, ResponseCode responseCode, ErrorCategory errorCategory, ErrorSubCode errorSubCode, ErrorSubCode error, SerializationConstructorMarker marker) {
        super(seen, responseCode, errorCategory, errorSubCode, marker);
        // Fails when a required field was missing from the input.
        if (11 != (seen & 11)) {
            // Mask 11 is binary 1011, so elements 0, 1 and 3 must be present, and bit 2 is not
            // tested here. For example, seen = 7 gives 7 & 11 = 3, which is not 11, so element 3
            // is missing and gets reported.
            MissingFieldHelper.throwMissingFields(ExecuteCrosspostOperationResultErrorSerializer.descriptor, seen, 11);
            // The throw statement ends construction even if the helper above returns, so error is
            // never assigned from incomplete input.
            throw ExceptionFactory.createAndThrow();
        }
        this.error = error;
    }

    public static KSerializer responseCodeSerializerLambda() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static void getError$annotations() {
    }

    public ExecuteCrosspostOperationResultError(ErrorSubCode errorSubCode) {
        super(ErrorCategory.OPERATION_ERROR, errorSubCode);
        // The same sub code goes both to the superclass and to error, so the two always agree for
        // objects built this way.
        this.error = errorSubCode;
    }

    public final ErrorSubCode getError() {
        return this.error;
    }

    public static final void write$Self(ExecuteCrosspostOperationResultError executeCrosspostOperationResultError, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        OperationResultError.write$Self(executeCrosspostOperationResultError, encoder, serialDescriptor);
        // Runs after the superclass call, and the serializer is taken from slot 3 of
        // $childSerializers, the same index as the element.
        encoder.encodeSerializableElement(serialDescriptor, 3, MessagingHelpers2.valueAt($childSerializers, 3), executeCrosspostOperationResultError.error);
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        return SharedHelpers.createResponseCodeEnum();
    }

    public static final KSerializer _childSerializers$_anonymous_$0() {
        // Builds an enum serializer named by the fully qualified ErrorSubCode class name and
        // covering all ErrorSubCode constants.
        return EnumSerializers.create("com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode", ErrorSubCode.values());
    }

    public static final LazyValue4[] access$get$childSerializers$cp() {
        return $childSerializers;
    }
}
