/*
 * A view that MetaAiSideChatController implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.content.Context;
import com.facebook.auth.usersession.FbUserSession;
import java.util.Map;

public interface SideChatSurfaceProvider {
    Map getOptimisticLayers();

    Map getSideChatAnimations();

    Map getSideChatLayers();

    SideChatSurface createSurface(Context context, FbUserSession session, Integer mode);
}
