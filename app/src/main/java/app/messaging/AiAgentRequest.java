package app.messaging;

/**
 * The request an AI agent session starts from (AiAgentAction and AiAgentSessionFactory fill one;
 * EmptyMarkerK is the request with nothing set).
 */
public class AiAgentRequest {
    public String pageUrl;
    public String sessionId;
    public ContextHolder contextHolder;

    public AiAgentRequest() {
    }
}
