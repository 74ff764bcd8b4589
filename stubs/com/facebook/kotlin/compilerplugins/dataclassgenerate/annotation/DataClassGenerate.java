// Stand-in for the DataClassGenerate annotation of the Kotlin compiler plugin of that name, which
// marks a data class for the plugin. The plugin isn't used here: the marked classes keep the members
// that Kotlin writes for a data class, so the annotation holds nothing.
package com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation;

public @interface DataClassGenerate {
}
