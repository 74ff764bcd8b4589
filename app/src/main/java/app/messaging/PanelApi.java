package app.messaging;

/**
 * What Panel gives (the interface its callers read it through).
 */
public interface PanelApi {
    FooterApi getDetails();
}
