/*
 * Serializable value that holds an option's id, label and description. Equality and hashing both
 * cover all three fields, so two instances with matching strings compare equal and hash alike.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class VoiceOptionData extends DataClassSuper {

    public static final VoiceOptionData$Companion Companion = new VoiceOptionData$Companion(0);
    
    /**
     * Stores the three strings as given, with no checks.
     */
    public VoiceOptionData(String optionId, String label, String description) {
        super(0);
        
        this.optionId = optionId;
        
        this.label = label;
        
        this.description = description;
    }

    public String optionId;
    
    public String label;
    
    public String description;


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VoiceOptionData) {
                VoiceOptionData data = (VoiceOptionData)other;
                // Each field pair goes through Preconditions2.areEqual, and a mismatch in any one
                // of them makes the result false.
                if (Preconditions2.areEqual(this.optionId, data.optionId) && Preconditions2.areEqual(this.label, data.label) && Preconditions2.areEqual(this.description, data.description)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        
        // The hash starts from optionId, folds label in through combineHash, then adds
        // description's hash, or zero when the helper finds no value.
        int hash = CoroutineUtils.hashOfString(this.optionId);
        
        return StringFormatter3.combineHash(this.label, hash) + MiscUtils.hashCodeOrZero(this.description);
    }

    /**
     * Leaves all three fields null.
     */
    public VoiceOptionData() {
        super(0);
    }
}
