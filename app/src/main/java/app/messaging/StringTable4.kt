package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object StringTable4 {
    @JvmStatic fun getString(index: Int): String = "StringTable4#$index"
    @JvmStatic fun get(index: Int): String = getString(index)
    @JvmStatic fun getStringByIndex(index: Int): String = getString(index)
    @JvmStatic fun lookupString(index: Int): String = getString(index)
}
