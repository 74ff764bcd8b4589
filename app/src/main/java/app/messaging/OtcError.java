package app.messaging;

/** Why a one-time code dialog request was not shown. */
public enum OtcError {
    DeviceNotOnboarded,
    RequestExpired
}
