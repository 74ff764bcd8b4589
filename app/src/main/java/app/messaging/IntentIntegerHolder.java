/*
 * Pairs an Android Intent with a boxed Integer code; both start out null.
 */
package app.messaging;

import android.content.Intent;

public final class IntentIntegerHolder {
    public Intent intent;
    public Integer code;
}
