/*
 * Input flags kept for the running session (service 82912); the reset steps clear them on logout.
 */
package app.messaging;

public final class InputSettings {
    public boolean flag01;
    public boolean flag03;
    public boolean flag05;
    public boolean flag07;
    public boolean flag09;
    public boolean flag0B;
    public boolean flag0D;
    public boolean flag0F;
    public boolean flag0H;
    public boolean flag0J;
    public boolean flag0L;
}
