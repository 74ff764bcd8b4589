/*
 * The provenance that the metadata parser read from a media file: its C2PA manifest and its IPTC
 * fields.
 */
package com.meta.genai.c2pa;

public final class ProvenanceMetadata {
    public C2paMetadata c2pa;
    public IptcMetadata iptc;
}
