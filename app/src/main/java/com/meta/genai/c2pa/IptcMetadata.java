/*
 * What a file's IPTC fields say of generated content: its status and whether it was created or
 * edited with generative AI (null where the fields say nothing).
 */
package com.meta.genai.c2pa;

public final class IptcMetadata {
    public String status;
    public Boolean createdWithGenai;
    public Boolean editedWithGenai;
}
