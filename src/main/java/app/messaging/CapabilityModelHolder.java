/*
 * Supplies a capability model and a title resource id through the CapabilityBase getters. The
 * no-argument constructor fills both with fixed values, while the int constructor leaves model
 * null and titleResId 0. The required capability is not stored; it is read from the model on each
 * call.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class CapabilityModelHolder extends DataClassSuper implements CapabilityBase
{
    public CapabilityInfo model;
    public int titleResId;
    
    public CapabilityModelHolder() {
        super(0);
        this.model = CapabilityInfo.CREATOR_MESSAGING_LEARN_MORE_INVITE_MODEL;
        this.titleResId = 2132024413;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public CapabilityInfo getModel() {
        return this.model;
    }
    
    @Override
    public int getRequiredCapability() {
        // Goes through getModel rather than the field, and throws NullPointerException when model
        // is null, as it is after the int constructor.
        return this.getModel().requiredCapability;
    }
    
    @Override
    public int getTitleResId() {
        return this.titleResId;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CapabilityModelHolder) {
                final CapabilityModelHolder capabilityModelHolder = (CapabilityModelHolder)o;
                // The model is compared by reference, so two holders with distinct models that are
                // equal by value are still unequal.
                if (this.model != capabilityModelHolder.model || this.titleResId != capabilityModelHolder.titleResId) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return CoroutineUtils.startHash(this.model) + this.titleResId;
    }
    
    public CapabilityModelHolder(final int ignored) {
        super(0);
    }
}
