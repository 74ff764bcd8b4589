/*
 * Serializable pair of a JSON object payload and a revision counter, defaulting to empty and zero.
 */
package com.meta.hatch.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class JSONState(
    var revision: Long = 0,
    var payload: JsonObject = JsonObject(emptyMap()),
)
