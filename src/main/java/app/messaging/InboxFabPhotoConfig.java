/*
 * A component box, a caller context named MuseInboxFabPhoto and a singleton holder, each created
 * once when the class initializes.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class InboxFabPhotoConfig {
    public static final ComponentBox BOX = ViewHelpers2.withFactory(ComponentBox.FACTORY);
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("MuseInboxFabPhoto");
    public static final SingletonHolderM HOLDER = SingletonHolderM.INSTANCE;
}
