package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object ExtraStringTable {
    @JvmStatic fun lookupString(index: Int): String = "ExtraStringTable#$index"
}
