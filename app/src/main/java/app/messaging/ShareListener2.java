/*
 * Start, an Integer result, and a share call with a Context, three strings and an int.
 */
package app.messaging;

import android.content.Context;

public interface ShareListener2 {
    void onResult(Integer num);

    void onShare(Context context, String str, String str2, String str3, int i);

    void onStart();
}
