/*
 * Groups a ServiceLocator7 session with AiAgentRequest, BrowserConfig2 and TitleProvider
 * references.
 */
package app.messaging;

public final class SessionModels {
    public ServiceLocator7 session;

    public AiAgentRequest model2;

    public BrowserConfig2 model;

    public TitleProvider model3;
}
