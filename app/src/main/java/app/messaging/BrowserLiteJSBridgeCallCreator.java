/*
 * Builds parcelled objects from a kind number fixed at construction. createFromParcel and newArray
 * each switch on that number, so one creator instance serves one class, and kind 6 is the only
 * case handled.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * Parcelable.Creator shared by the browser's parcelled calls; the kind, fixed by each class's
 * CREATOR, picks the class (6: BrowserLiteJSBridgeCall).
 */
public final class BrowserLiteJSBridgeCallCreator implements Parcelable.Creator {
    public final int kind;

    public BrowserLiteJSBridgeCallCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 6:
                return new BrowserLiteJSBridgeCall(parcel);
            // Any other kind throws IllegalStateException naming that kind, so a creator built
            // with an unsupported kind fails on first use rather than when it is constructed.
            default:
                throw new IllegalStateException("unknown parcel kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new BrowserLiteJSBridgeCall[size];
            default:
                throw new IllegalStateException("unknown parcel kind " + this.kind);
        }
    }
}
