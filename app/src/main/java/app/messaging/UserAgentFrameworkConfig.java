/*
 * Four no-argument boolean queries, checkFlagA through checkFlagD.
 */
package app.messaging;

public interface UserAgentFrameworkConfig {
    boolean checkFlagA();

    boolean checkFlagB();

    boolean checkFlagC();

    boolean checkFlagD();
}
