package app.messaging

/**
 * A string table of log field names that no file of the project holds. Its strings are hidden from
 * a reader, so it answers an index with its own name and the index, nothing more.
 */
object LogFieldNames {
    @JvmStatic fun get(index: Int): String = "LogFieldNames#$index"
}
