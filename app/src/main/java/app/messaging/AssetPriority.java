/*
 * The face models whose stored paths a ModelPathsHolder keeps: the face tracker, the face
 * detector, the features model and the multi-resolution PDM.
 */
package app.messaging;

public enum AssetPriority {
    FACE_TRACKER,
    FACE_DETECTOR,
    FEATURES,
    PDM_MULTIRES
}
