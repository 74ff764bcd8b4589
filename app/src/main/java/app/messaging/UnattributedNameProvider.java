/*
 * Returns the display name unless it is null or blank; in that case it returns unattributed_
 * followed by the value of ThreadViewTimestamp.randomUuid().
 */
package app.messaging;

public abstract class UnattributedNameProvider {

    public static final String withDefaultAttribution(String displayName) {
        return (displayName == null || StringUtils.isBlank(displayName))
                ? StringFormatter3.concat("unattributed_", ThreadViewTimestamp.randomUuid())
                : displayName;
    }
}
