/*
 * The AR capabilities whose model versions an effect can require.
 */
package com.facebook.cameracore.ardelivery.model;

public enum VersionedCapability {
    Facetracker,
    Segmentation,
    HairSegmentation,
    HandTracker,
    XRay,
    MSuggestionsCore,
    FaceExpressionFitting,
    GazeCorrection,
    BiBytedoc
}
