package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object SharedStrings {
    @JvmStatic fun get(index: Int): String = "SharedStrings#$index"
    @JvmStatic fun getString(index: Int): String = get(index)
    @JvmStatic fun getStringByIndex(index: Int): String = get(index)
    @JvmStatic fun lookup(index: Int): String = get(index)
    @JvmStatic fun lookupString(index: Int): String = get(index)
}
