package com.meta.genai.c2pa

/** The outcome of one provenance write (C2PA or IPTC), as the text that the JSON result carries. */
interface ProvenanceWriteStatus {
    val value: String
}
