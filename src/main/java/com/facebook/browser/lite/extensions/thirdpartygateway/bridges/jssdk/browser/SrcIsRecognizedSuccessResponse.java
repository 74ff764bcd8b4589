/*
 * Bundles a RecognitionResult with a correlation id as a serializable value object. Both equals
 * and hashCode use just these two fields and handle correlationId first.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.RecognitionResult;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcIsRecognizedSuccessResponse extends DataClassSuper {
    public static final SrcIsRecognizedSuccessResponse$Companion Companion = new SrcIsRecognizedSuccessResponse$Companion(0);
    public RecognitionResult recognitionResult;
    public String correlationId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcIsRecognizedSuccessResponse)) {
            return false;
        }
        SrcIsRecognizedSuccessResponse srcIsRecognizedSuccessResponse = (SrcIsRecognizedSuccessResponse) obj;
        // correlationId is tested first; a mismatch returns false without comparing
        // recognitionResult.
        return Preconditions2.areEqual(this.correlationId, srcIsRecognizedSuccessResponse.correlationId) &&
               Preconditions2.areEqual(this.recognitionResult, srcIsRecognizedSuccessResponse.recognitionResult);
    }

    public int hashCode() {
        // correlationId is hashed first, and recognitionResult is then combined into that value.
        // The field order matches equals, and a field added to one method must be added to the
        // other.
        return CoroutineUtils.combineHash(this.recognitionResult, CoroutineUtils.hashOf(this.correlationId));
    }

    public SrcIsRecognizedSuccessResponse() {
        // recognitionResult and correlationId are null after construction, since nothing here sets
        // them.
        super(0);
    }
}
