package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object StringTable6 {
    @JvmStatic fun getString(index: Int): String = "StringTable6#$index"
    @JvmStatic fun get(index: Int): String = getString(index)
    @JvmStatic fun lookup(index: Int): String = getString(index)
    @JvmStatic fun lookupString(index: Int): String = getString(index)
    @JvmStatic fun getName(index: Int): String = getString(index)
}
