package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object StringTable31 {
    @JvmStatic fun getConstant(index: Int): String = "StringTable31#$index"
}
