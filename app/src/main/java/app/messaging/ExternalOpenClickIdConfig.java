/*
 * String-to-String mapping contract exposed through the single method mapString.
 */
package app.messaging;

public interface ExternalOpenClickIdConfig {
    String mapString(String str);
}
