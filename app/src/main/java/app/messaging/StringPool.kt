package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object StringPool {
    @JvmStatic fun get(index: Int): String = "StringPool#$index"
    @JvmStatic fun getString(index: Int): String = get(index)
    @JvmStatic fun getStringByIndex(index: Int): String = get(index)
    @JvmStatic fun getConstant(index: Int): String = get(index)
    @JvmStatic fun lookup(index: Int): String = get(index)
    @JvmStatic fun lookupString(index: Int): String = get(index)
    @JvmStatic fun lookupTertiary(index: Int): String = get(index)
}
