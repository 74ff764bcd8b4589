/*
 * Serializable pair of an initial response string and an untyped extensions list.
 */
package com.dalnera.common.garvoria.componentquery.cache

import java.io.Serializable

data class DiskCacheData(val initialResponse: String, val extensions: List<*>) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1L
    }
}
