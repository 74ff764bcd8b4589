package app.messaging;

/**
 * What FormatHolderNode gives (the interface its callers read it through).
 */
public interface FormatHolderApi {
    FormatApi getFormatNode();
}
