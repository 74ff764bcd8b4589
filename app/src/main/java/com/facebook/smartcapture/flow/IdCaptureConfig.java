/*
 * The settings of one ID capture flow: where the photos of the ID's front and back are written.
 */
package com.facebook.smartcapture.flow;

public class IdCaptureConfig {
    /** The file that the photo of the ID's front is written to; null when none was passed. */
    public String frontPath;
    /** The file that the photo of the ID's back is written to; null when none was passed. */
    public String backPath;
}
