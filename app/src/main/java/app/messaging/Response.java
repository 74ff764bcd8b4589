/*
 * Wraps one ParseResult as a FetchOutcome: equals compares the wrapped values with
 * Preconditions2.areEqual, hashCode delegates to the wrapped value, and toString renders it after
 * "Response(response=".
 */
package app.messaging;

public final class Response extends FetchOutcome {
    public final ParseResult response;

    public Response(ParseResult response) {
        this.response = response;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Response)) return false;
        Response that = (Response) other;
        return Preconditions2.areEqual(this.response, that.response);
    }

    @Override
    public int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Response(response=", this.response);
    }
}
