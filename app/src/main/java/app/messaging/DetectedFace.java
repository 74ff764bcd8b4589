/*
 * Describes one detected face: its bounding rectangle and its head rotation around the X and Y
 * axes, with equality, hashing and a labelled text form.
 */
package app.messaging;

import android.graphics.Rect;

public final class DetectedFace {
    public Rect boundingBox;
    public float headEulerAngleX;
    public float headEulerAngleY;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DetectedFace) {
            DetectedFace detectedFace = (DetectedFace) obj;
            // The angles are compared with Float.compare, so NaN equals NaN and 0.0f differs from
            // -0.0f, which keeps equals consistent with hashing built from the float values.
            return ObjectChecks.areEqual(this.boundingBox, detectedFace.boundingBox) && Float.compare(this.headEulerAngleX, detectedFace.headEulerAngleX) == 0 && Float.compare(this.headEulerAngleY, detectedFace.headEulerAngleY) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the rectangle, then folds in the X angle and then the Y angle, so
        // swapping the two angles changes the input order.
        return NullableHashes.combineFloatHash(NullableHashes.combineFloatHash(HashHelpers.hashOf(this.boundingBox), this.headEulerAngleX), this.headEulerAngleY);
    }

    @Override
    public String toString() {
        Rect rect = this.boundingBox;
        float f = this.headEulerAngleX;
        float f2 = this.headEulerAngleY;
        return MiscUtils.closeParen(CollectionFactory.beginBuilderWithValue(rect, "MlKitDetectedFace(boundingBox=").append(", headEulerAngleX=").append(f).append(", headEulerAngleY=").append(f2));
    }
}
