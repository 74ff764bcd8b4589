/*
 * Immutable value key built from a PickerState3 snapshot. Its equals and hashCode both work over
 * the same four fields, so it can be compared or used as a hash key.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.services.uicontrol.PickerConfiguration;

public final class PickerConfigKey implements RenderInput {
    public final String sourceId;
    public final PickerConfiguration pickerConfiguration;
    public final Integer position;
    public final boolean autoSelect;

    /**
     * Copies label, pickerConfig, mode and enabled once, so reassigning those PickerState3 fields
     * later does not change this key.
     */
    public PickerConfigKey(PickerState3 pickerState3) {
        this.sourceId = pickerState3.label;
        this.pickerConfiguration = pickerState3.pickerConfig;
        this.position = pickerState3.mode;
        this.autoSelect = pickerState3.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PickerConfigKey)) {
            return false;
        } else {
            PickerConfigKey key = (PickerConfigKey) other;
            // Two keys are equal only when all four fields match, with autoSelect compared as a
            // primitive.
            return (Preconditions2.areEqual(this.sourceId, key.sourceId)) && (Preconditions2.areEqual(this.pickerConfiguration, key.pickerConfiguration)) && (Preconditions2.areEqual(this.position, key.position)) && this.autoSelect == key.autoSelect;
        }
    }

    @Override
    public int hashCode() {
        int i = ArgChecks.hashOf(this.sourceId);
        // Folds sourceId, then pickerConfiguration, then position, then autoSelect into one hash,
        // which keeps equal keys hashing alike.
        return ArgChecks.mixBoolean(ArgChecks.mixHash(this.position, ArgChecks.mixHash(this.pickerConfiguration, i)), this.autoSelect);
    }
}
