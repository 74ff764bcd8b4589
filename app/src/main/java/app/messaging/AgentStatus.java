/*
 * An AI agent's activity status, as its thread metadata reports it; a status that is missing or
 * that this app does not know resolves as ONLINE.
 */
package app.messaging;

public enum AgentStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ONLINE
}
