package app.messaging

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object MessagingStrings {
    @JvmStatic fun get(index: Int): String = "MessagingStrings#$index"
    @JvmStatic fun getString(index: Int): String = get(index)
}
