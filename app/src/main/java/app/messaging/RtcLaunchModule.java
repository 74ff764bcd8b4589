/*
 * Has no state or behaviour; both constructors are empty.
 */
package app.messaging;

public final class RtcLaunchModule {
    public RtcLaunchModule() {}

    public RtcLaunchModule(int i) {}
}
