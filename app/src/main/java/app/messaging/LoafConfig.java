/*
 * Three no-argument boolean queries, checkBottom, checkMiddleVertical and checkTop.
 */
package app.messaging;

public interface LoafConfig {
    boolean checkBottom();

    boolean checkMiddleVertical();

    boolean checkTop();
}
