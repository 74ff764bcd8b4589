/*
 * Builds a key from an avatar source: the first part, the second part and the parts list joined
 * with "-", all joined with "_". When parts has no items, the word "empty" takes its place, and a
 * null parts list throws.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class ServicePairHolder {
    public ServiceLocator7 firstService;
    public ServiceLocator7 secondService;

    public static final String buildSummaryKey(final AvatarSource avatarSource) {
        final List parts = avatarSource.parts;
        return MessagingHelpers2.joinItems("_", Arrays.asList(avatarSource.firstPart, avatarSource.secondPart, parts.isEmpty() ? "empty" : MessagingHelpers2.joinItems("-", parts)));
    }
}
