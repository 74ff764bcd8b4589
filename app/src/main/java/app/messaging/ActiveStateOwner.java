/*
 * Something that works only while its screen is resumed: isActive is set on resume and cleared on
 * pause (see ActiveStateToggle), and is false until the first resume.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActiveStateOwner {
    public final AtomicBoolean isActive = new AtomicBoolean(false);
}
