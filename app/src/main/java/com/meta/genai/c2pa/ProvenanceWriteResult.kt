/*
 * Holds the outcome of writing C2PA and IPTC provenance metadata and renders it as a small JSON
 * object built by hand. toJsonString runs each status value and the optional error text through
 * escapeJsonString, so every field comes out as a quoted, escaped JSON string, except a missing
 * error, which becomes a bare null.
 */
package com.meta.genai.c2pa

data class ProvenanceWriteResult(
    val c2paStatus: ProvenanceWriteStatus,
    val iptcStatus: ProvenanceWriteStatus,
    val errorEx: String? = null,
) {

    fun toJsonString(): String {
        val escapedC2paStatus = escapeJsonString(c2paStatus.value)
        val escapedIptcStatus = escapeJsonString(iptcStatus.value)
        // A null errorEx yields the JSON literal null, not the quoted text "null", so the output
        // reads "errorEx":null.
        val escapedErrorEx = errorEx?.let { escapeJsonString(it) } ?: "null"
        return """{"c2paStatus":${escapedC2paStatus},"iptcStatus":${escapedIptcStatus},"errorEx":${escapedErrorEx}}"""
    }

    companion object {
        // Quotes the value as a JSON string; control characters become unicode escapes.
        @JvmStatic
        fun escapeJsonString(value: String): String {
            val sb = StringBuilder("\"")
            for (i in 0 until value.length) {
                val char = value[i]
                val escaped = when (char) {
                    '"' -> "\\\""
                    '\\' -> "\\\\"
                    '\n' -> "\\n"
                    '\r' -> "\\r"
                    '\t' -> "\\t"
                    else -> {
                        if (char.code >= 0x20) {
                            sb.append(char)
                        } else {
                            sb.append(
                                String.format(
                                    "\\u%04x",
                                    char.code
                                )
                            )
                        }
                        // This branch has already appended its output, so it yields null and the
                        // check below appends nothing more.
                        null
                    }
                }
                if (escaped != null) sb.append(escaped)
            }
            sb.append('"')
            return sb.toString()
        }
    }
}
