package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object StringTable10 {
    @JvmStatic fun getString(index: Int): String = "StringTable10#$index"
    @JvmStatic fun get(index: Int): String = getString(index)
    @JvmStatic fun getConstant(index: Int): String = getString(index)
    @JvmStatic fun getStringAt(index: Int): String = getString(index)
    @JvmStatic fun getStringById(index: Int): String = getString(index)
    @JvmStatic fun getStringValue(index: Int): String = getString(index)
    @JvmStatic fun lookup(index: Int): String = getString(index)
    @JvmStatic fun lookupString(index: Int): String = getString(index)
}
