package app.nornevia.extension;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The signing certificate that Facebook's apps see when they check Messenger as a caller. A
 * patched Messenger is signed by whoever patched it, so those checks may refuse it.
 */
final class MessengerSignature {
    private MessengerSignature() {}

    /** The start of each signing certificate's SHA-256, or why it can't be read. */
    public static String callerSummary() {
        Context context = Settings.appContext;
        if (context == null) return "unknown, not started";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            Signature[] signatures = info.signingInfo == null ? null
                    : info.signingInfo.getApkContentsSigners();
            if (signatures == null || signatures.length == 0) return "unsigned";
            StringBuilder summary = new StringBuilder("signed by ");
            for (int i = 0; i < signatures.length; i++) {
                if (i > 0) summary.append(", ");
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[i].toByteArray());
                for (int b = 0; b < 8; b++) summary.append(String.format("%02x", digest[b]));
            }
            return summary.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException | RuntimeException e) {
            return "unreadable";
        }
    }
}
