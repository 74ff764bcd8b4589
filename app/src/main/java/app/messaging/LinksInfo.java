package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The links of a resource: urls, mirrors, headers and the content's descriptors (Links).
 */
public interface LinksInfo {
    ImmutableList getUrls();
    ImmutableList getMirrors();
    ImmutableList getHeaders();
    String getOrigin();
    String getMime();
    String getEncoding();
    String getCharset();
    String getEtag();
    String getVersion();
    String getChecksum();
}
