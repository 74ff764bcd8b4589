/*
 * Controls one quick promotion shown to a user: the context it shows in, the session it is for
 * and the flag it was triggered under.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

import kotlinx.coroutines.CoroutineScope;

public class PromotionController {
    public Context context;
    public FbUserSession session;
    public String flag;
    public Object callback;
    /** The promotion shown, whose actions the banner's clicks carry out. */
    public QuickPromotionDefinition definition;
    /** What triggered the promotion; may be null. */
    public InterstitialTrigger trigger;
    public CoroutineScope mainScope;
    public CoroutineScope ioScope;
    public ServiceLocator7 providerA;
    public ServiceLocator7 providerB;
    public ServiceLocator7 providerC;
    public ServiceLocator7 helper;
    public ServiceLocator7 providerD;
    public ServiceLocator7 providerE;
    public ServiceLocator7 providerF;
    public ServiceLocator7 providerG;

    /**
     * Sets the callback that the promotion's surface reports to; null clears it.
     */
    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
