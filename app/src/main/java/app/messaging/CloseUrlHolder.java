package app.messaging;

public abstract class CloseUrlHolder {
    public static final String closeUrl = Strings2.concatStrings("app://", "close/");
}
