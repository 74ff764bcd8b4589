/*
 * Validates the input string, then returns it unchanged.
 */
package app.messaging;

public final class UrlSanitizerPassthrough implements ExternalOpenClickIdConfig {
    @Override public String mapString(String s) {
        Preconditions2.validateInput(s);
        return s;
    }
}
