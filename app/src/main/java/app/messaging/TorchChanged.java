package app.messaging;

/**
 * Camera event reporting the torch state; hash and text come from the isOn flag alone.
 */
public final class TorchChanged implements CameraEvent {
    public boolean isOn;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TorchChanged)) {
                return false;
            } else {
                TorchChanged that = (TorchChanged)other;
                // Worked case: two events with isOn true are equal, and true against false is not.
                if (this.isOn != that.isOn) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(this.isOn);
    }

    @Override
    public String toString() {
        return StringUtils2.concatBooleanAfter("TorchChanged(isOn=", ")", this.isOn);
    }
}
