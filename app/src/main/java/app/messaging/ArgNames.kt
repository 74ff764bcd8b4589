package app.messaging

/**
 * A table of names that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object ArgNames {
    @JvmStatic fun get(index: Int): String = "ArgNames#$index"
}
