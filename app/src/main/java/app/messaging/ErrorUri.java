/*
 * Groups an MsysError, a Number count and a Uri as public fields.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.msys.mcf.MsysError;

public final class ErrorUri {
    public MsysError error;
    public Number count;
    public Uri uri;
}
