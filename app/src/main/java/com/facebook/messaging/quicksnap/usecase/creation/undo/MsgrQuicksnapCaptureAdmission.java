/*
 * Admits a quicksnap capture for sending; MediaAdmissionHolder keeps the admission that a capture
 * was given, with its media type and time.
 */
package com.facebook.messaging.quicksnap.usecase.creation.undo;

public final class MsgrQuicksnapCaptureAdmission {
}
