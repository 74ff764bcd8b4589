/*
 * Tests one LiveLocationSession and answers with a boolean.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.LiveLocationSession;

public interface SessionFilter3 {
    boolean check(LiveLocationSession iter);
}
