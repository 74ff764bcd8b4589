/*
 * Stand-in for the GraphQL runtime's error, which can't be had: one error that the server sent for a
 * request, with its code, texts for the user and for logs, the path of the field it concerns, and
 * whether it is transient, silent or asks for a new login.
 */
package com.facebook.graphql.error;

public class GraphQLError {
    public final String sentryBlockUserInfo;
    public final String summary;
    public final String description;
    public final String queryPath;
    public final String debugInfo;
    public final String severity;
    public final int code;
    public final int apiErrorCode;
    public final String helpCenterId;
    public final boolean isTransient;
    public final boolean isSilent;
    public final boolean requiresReauth;
    public String mErrorUserTitle;

    public GraphQLError(String sentryBlockUserInfo, String summary, String description, String queryPath,
            String debugInfo, String severity, int code, int apiErrorCode, String helpCenterId,
            boolean isTransient, boolean isSilent, boolean requiresReauth) {
        this.sentryBlockUserInfo = sentryBlockUserInfo;
        this.summary = summary;
        this.description = description;
        this.queryPath = queryPath;
        this.debugInfo = debugInfo;
        this.severity = severity;
        this.code = code;
        this.apiErrorCode = apiErrorCode;
        this.helpCenterId = helpCenterId;
        this.isTransient = isTransient;
        this.isSilent = isSilent;
        this.requiresReauth = requiresReauth;
    }

    public int getErrorCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The text to show: the description, else the summary. */
    public String getErrorMessage() {
        return description != null ? description : summary;
    }

    @Override
    public String toString() {
        return "GraphQLError{code=" + code + ", summary=" + summary + ", description=" + description + "}";
    }
}
