/*
 * The in-app browser's AI agent settings, as BrowserConfig2.getAIAgentConfig hands them out; a
 * null config turns the agent extensions off (MsgrBrowserMobileConfig gives none). Its holders
 * only check it and pass it on, so it asks nothing of its implementers.
 */
package app.messaging;

public interface AiAgentConfig {
}
