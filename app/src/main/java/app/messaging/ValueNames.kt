package app.messaging

/**
 * A table of names that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
object ValueNames {
    @JvmStatic fun get(index: Int): String = "ValueNames#$index"

    /** The name of a constant given by its value, or "null" when there is none. */
    @JvmStatic fun nullableValue(value: Int?): String = if (value == null) "null" else get(value)
}
