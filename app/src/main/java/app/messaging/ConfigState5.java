/*
 * ResultState2 carrying a label and a ParsedValues config, with no methods of its own.
 */
package app.messaging;

public final class ConfigState5 extends ResultState2 {
    public String label;
    public ParsedValues config;
}
