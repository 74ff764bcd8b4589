package app.messaging;

/**
 * What Panel gives (the interface its callers read it through).
 */
public interface PanelApi {
    default FooterApi getDetails() {
        return getPresenceInfo();
    }

    default FooterApi getPresenceInfo() {
        return null;
    }
}
