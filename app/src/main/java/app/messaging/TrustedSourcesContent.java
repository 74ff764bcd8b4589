/*
 * The trusted sources that TrustedSourcesParser reads from its node: the payload and url strings
 * and the list of source names (never null; empty when the node has none).
 */
package app.messaging;

import java.util.List;

public final class TrustedSourcesContent implements LegacyResponseSection {
    public final String payload;
    public final String url;
    public final List sources;

    public TrustedSourcesContent(String payload, String url, List sources) {
        this.payload = payload;
        this.url = url;
        this.sources = sources;
    }

    @Override
    public String getContentType() {
        return "trusted_sources";
    }

    @Override
    public boolean hasRenderableContent() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }
}
