package app.nornevia.extension;

import android.content.pm.PackageInfo;

/** The version code Messenger reports for itself. */
public final class OwnVersion {
    private OwnVersion() {}

    /** The installed package's version code; codes past int's range keep their low 32 bits. */
    public static int versionCode(PackageInfo info) {
        return (int) info.getLongVersionCode();
    }
}
