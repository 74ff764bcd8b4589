/*
 * Resolves two display values for a messaging thread from lazily supplied services. A
 * ThemeColorResolver computes the theme color from the thread's composite theme info. A
 * participant's name comes from the user cache and the name formatter, with the participant record
 * as the fallback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

/**
 * Resolves a thread's theme color and a participant's display name.
 */
public final class ThreadDisplayResolver {

    public ServiceLocator7 layoutOrientationProvider;

    /**
     * Supplies the UserCache that resolveDisplayName looks users up in by their user key.
     */
    public ServiceLocator7 voipConfigProvider;

    /**
     * Loaded at the start of resolveThemeColor, before any theme info is resolved.
     */
    public ServiceLocator7 errorMessageProvider;

    /**
     * Supplies the ThemeColorResolver that produces the final color from the scheme and the theme
     * info.
     */
    public ServiceLocator7 blendColorProvider;

    public ServiceLocator7 audioDeviceFactoryProvider;

    public ServiceLocator7 themeConfigProvider;

    public FbUserSession userSession;

    public ServiceLocator7 initCompleteProvider;

    public static final int resolveThemeColor(ThreadSummary threadSummary, ThreadDisplayResolver threadDisplayResolver, MigColorScheme migColorScheme) {
        ServiceLocator7.load(threadDisplayResolver.errorMessageProvider);
        ThreadThemeInfo threadThemeInfo;
        // A null summary skips the theme lookup and passes null theme info to the color resolver.
        // A non-null summary must carry composite theme info, or the check throws.
        if (threadSummary != null) {
            CompositeThreadThemeInfo compositeThreadThemeInfo = threadSummary.getThemeInfo();
            Preconditions.checkNotNull(compositeThreadThemeInfo);
            threadThemeInfo = ThemeInfoResolver.resolve(migColorScheme, compositeThreadThemeInfo);
        } else {
            threadThemeInfo = null;
        }
        return ((ThemeColorResolver) ServiceLocator7.get(threadDisplayResolver.blendColorProvider)).resolve(migColorScheme, threadThemeInfo);
    }

    /**
     * Returns the user's display name, falling back to the participant's own name or an empty string.
     */
    public static final String resolveDisplayName(ParticipantInfo participantInfo, ThreadDisplayResolver threadDisplayResolver) {
        User user = ((UserCache) ServiceLocator7.get(threadDisplayResolver.voipConfigProvider)).getUser(participantInfo.userKey);
        String displayName = ((UserNameFormatter) ServiceLocator8.get(16676)).getDisplayName(user);
        // A null or empty formatted name falls back to the participant's own name. If that name's
        // value is also null, the result is "", so the method never returns null.
        if (displayName == null || displayName.length() == 0) {
            String str = participantInfo.displayName.value;
            if (str == null) {
                str = "";
            }
            displayName = str;
        }
        return displayName;
    }
}
