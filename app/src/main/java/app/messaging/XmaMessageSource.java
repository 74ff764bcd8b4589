/*
 * Keeps an attachment together with two strings read from it once, at construction. A null
 * attachment gives null for both strings.
 */
package app.messaging;

public final class XmaMessageSource {
    public final PageInfo attachment;
    public final String sourceId;
    public final String sourceText;

    public XmaMessageSource(PageInfo pageInfo) {
        this.attachment = pageInfo;
        this.sourceId = pageInfo != null ? ((GraphQlTree) pageInfo).getCachedNullableString(110371416) : null;
        this.sourceText = pageInfo != null ? ((GraphQlTree) pageInfo).getCachedNullableString(-2060497896) : null;
    }
}
