package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object StringTable19 {
    @JvmStatic fun getString(index: Int): String = "StringTable19#$index"
}
