package app.messaging;

/** One way that an OTP can be sent again, as offered to the user; events log it by its value. */
public final class ResendOption {
    public final String value;

    public ResendOption(String value) {
        this.value = value;
    }
}
