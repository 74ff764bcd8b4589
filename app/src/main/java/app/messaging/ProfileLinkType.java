package app.messaging;

/** What callers read from ProfileLink3 through this type. */
public interface ProfileLinkType {
    EnumSentinels getLinkType();

    String getLinkUrl();

    String getLinkLabel();
}
