/*
 * Loads the messenger config from the app for one user session by calling the static
 * FBPayMessengerConfig.loadFromApp with the stored session and config instance. run adds nothing
 * else, so threading and repeat handling depend on where the task is posted and on loadFromApp.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbpay.platforms.messenger.config.FBPayMessengerConfig;

import dalvik.annotation.optimization.NeverInline;

public final class InitMessengerConfigTask implements Runnable {
    public final /* synthetic */ FBPayMessengerConfig this$0;
    public final /* synthetic */ FbUserSession $fbUserSession;
    public static final String __redex_internal_original_name = "FBPayMessengerConfig$initFromAppJob$1";
    @NeverInline
    public InitMessengerConfigTask(FbUserSession fbUserSession, FBPayMessengerConfig fBPayMessengerConfig) {
        this.this$0 = fBPayMessengerConfig;
        this.$fbUserSession = fbUserSession;
    }

    @Override
    public final void run() {
        FBPayMessengerConfig fBPayMessengerConfig = this.this$0;
        FBPayMessengerConfig.loadFromApp(this.$fbUserSession, fBPayMessengerConfig);
    }
}
