/*
 * Three no-argument boolean queries, checkFirst, checkLast and checkMiddle.
 */
package app.messaging;

public interface EbpConfig {
    boolean checkFirst();

    boolean checkLast();

    boolean checkMiddle();
}
