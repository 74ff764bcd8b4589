package app.messaging;

import android.hardware.camera2.CaptureRequest;

import dalvik.annotation.optimization.NeverInline;

/**
 * Bundles a camera2 CaptureRequest.Builder with its capture parameters and a BugReportTask, all
 * assigned in constructor order. Because the builder is mutable, any code holding this object can
 * still change the request it builds.
 */
public final class CaptureHolder {
    public final CaptureRequest.Builder builder;
    public final CaptureParams params;
    public final BugReportTask task;

    @NeverInline
    public CaptureHolder(CaptureRequest.Builder builder, CaptureParams captureParams, BugReportTask bugReportTask) {
        this.builder = builder;
        this.params = captureParams;
        this.task = bugReportTask;
    }
}
