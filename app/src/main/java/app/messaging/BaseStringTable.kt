package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object BaseStringTable {
    @JvmStatic fun getString(index: Int): String = "BaseStringTable#$index"
}
