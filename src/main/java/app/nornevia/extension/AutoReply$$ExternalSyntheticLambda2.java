/*
 * Builds threads for several callers, with the byte field picking how: kind 0 makes a daemon
 * thread named "HushAutoReply", and kinds 1 through 8 and the default each hand the runnable to a
 * static method of another class and return the thread it gives back.
 */
package app.nornevia.extension;

import java.util.concurrent.ThreadFactory;

public final class AutoReply$$ExternalSyntheticLambda2 implements ThreadFactory {
    /**
     * Set only in the constructor and read on every call to choose the branch.
     */
    public final byte kind;

    public AutoReply$$ExternalSyntheticLambda2(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Any kind outside 0 through 8, negative ones included, takes the default branch.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "HushAutoReply");
                // A daemon thread does not keep the process from exiting while a task waits.
                thread.setDaemon(true);
                return thread;
            case 1:
                return AutoReplyPicture.$r8$lambda$enRcxu7si23hray7xHVvbgPmh_Q(runnable);
            case 2:
                return FontFileRow.$r8$lambda$NdiZB1torJ8jZHCvgQ3biqHvNeg(runnable);
            case 3:
                return MessageLogSheet.$r8$lambda$_bOildzNp2jjPn9FXUgnGYfAmyw(runnable);
            case 4:
                return MessageLogSheet.$r8$lambda$m8100BvxooioCsekZCg7JV8Vk6k(runnable);
            case 5:
                return GalleryActivity.$r8$lambda$08Z_Eh5GvWpozt_cddv3MHnjgX8(runnable);
            case 6:
                return HostScreens.$r8$lambda$65BW5r1D2juCrgjo_iTfzc1BdYE(runnable);
            case 7:
                return MessageLog.$r8$lambda$CH1P01gBVSZoLf4sjY5lg7iqlZA(runnable);
            case 8:
                return TextStyleActivity.$r8$lambda$BELG5rkZOq7Xy_EVnQbCd2ppvOM(runnable);
            default:
                return VoiceMessages.$r8$lambda$zMG1BxCC_qvCYxJR6XFOAg7_cps(runnable);
        }
    }
}
