/*
 * Holds a mutable user session alongside shared constants: a maximum age and three
 * ConfigSerializer singletons.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.TimeUnit;

public final class SessionConfig6 {

    /**
     * Two days in milliseconds: 2 × 24 × 3,600,000 = 172,800,000.
     */
    public static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(2L);
    public static final ConfigSerializer serializerA = PrimaryConfigSerializer.INSTANCE;
    public static final ConfigSerializer serializerB = SecondaryConfigSerializer.INSTANCE;
    public static final ConfigSerializer serializerC = TertiaryConfigSerializer.INSTANCE;

    public FbUserSession session;
}
