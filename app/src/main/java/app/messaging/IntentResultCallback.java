/*
 * Handles share intents. Most calls take a Context and an Intent and return a Guava
 * ListenableFuture, with variants that add extras, a user session, a thread key, a timestamp or a
 * chained intent. Three legacy forms are marked Deprecated. Separate builders return a
 * BooleanValue for a request or a chain, and a SettableFuture for a result that its holder can
 * set.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public interface IntentResultCallback {
    @Deprecated
    ListenableFuture handleLegacyShare(Context context, Intent intent);

    ListenableFuture handleShare(Context context, Intent intent);

    /**
     * Same as handleShareWithOptionalExtras except that the last argument is a primitive int
     * rather than a boxed Integer.
     */
    ListenableFuture handleShareWithExtras(Context context, Intent handlingMediaIntentExtras, Bundle threadControllerLoading, int threadKey);

    ListenableFuture handleShareWithOptionalExtras(Context context, Intent handlingMediaIntentExtras, Bundle threadControllerLoading, Integer tracksAdapter);

    @Deprecated
    ListenableFuture handleShareChain(Context context, Intent intent, Intent threadKey);

    ListenableFuture shareForUser(Context context, Intent intent, FbUserSession sidebar);

    /**
     * Adds two trailing String arguments after the thread key.
     */
    ListenableFuture shareToThread(Context context, Intent intent, FbUserSession sidebar, ThreadKey threadKey, String sidebar2, String editText);

    @Deprecated
    ListenableFuture shareToThreadLegacy(Context context, Intent intent, ThreadKey threadKey);

    ListenableFuture shareWithTimestamp(Context context, Intent intent, ThreadKey threadKey, Long expectedKey);

    ListenableFuture shareToThreadForUser(Context context, Intent intent, FbUserSession sidebar, ThreadKey threadKey);

    BooleanValue buildShareRequest(Context context, Intent intent);

    BooleanValue buildShareChain(Context context, Intent intent, Intent threadKey);

    SettableFuture buildShareResult(Context context, Intent intent, FbUserSession sidebar, Long iconCacheSize, String thread, List threadController, boolean message);

    ListenableFuture parseShareIntent(Context context, Intent intent);
}
