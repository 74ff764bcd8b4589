/*
 * Contract for an activity-result call: createIntent builds the launch Intent from an input,
 * parseResult turns the returned Intent and result code into a value, and getSynchronousResult
 * lets a subclass answer without launching; here it returns null.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(Intent intent, int i);

    public ValueHolder10 getSynchronousResult(Context context, Object obj) {
        return null;
    }
}
