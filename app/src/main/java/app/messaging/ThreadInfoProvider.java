/*
 * isAvailable takes a Context, and priority is a boxed Integer alongside the info, badge and
 * avatar getters.
 */
package app.messaging;

import android.content.Context;

public interface ThreadInfoProvider {
    boolean isAvailable(Context context);

    Integer getPriority();

    ThreadInfoModel getInfo();

    ThreadBadge getBadge();

    ThreadAvatar getAvatar();
}
