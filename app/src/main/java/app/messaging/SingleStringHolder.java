/*
 * A mutable StateHolderBase with one public string field, which stays null until it is assigned.
 */
package app.messaging;

public final class SingleStringHolder extends StateHolderBase {
    public String value;
}
