/*
 * Pairs a boolean checkNamed query with a String display-name getter.
 */
package app.messaging;

public interface HotInstanceConfig {
    boolean checkNamed();

    String getDisplayName();
}
