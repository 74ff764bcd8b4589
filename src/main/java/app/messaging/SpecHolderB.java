/*
 * A Json instance built once by combining StringTable6 entry 5 with Json.Default.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

public abstract class SpecHolderB {
    public static final Json spec = CodecFactory.combine(StringTable6.get(5), Json.Default);
}
