// Stand-in for DataClassSuper of the DataClassGenerate Kotlin compiler plugin: the common
// superclass that the plugin gives data classes. The data classes write their own equals,
// hashCode and toString, so it holds nothing. Java subclasses call super(0), Kotlin ones super().
package com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass;

public abstract class DataClassSuper {

    public DataClassSuper() {
    }

    // The int is the constructor marker that the compiled subclasses pass; it is always 0.
    public DataClassSuper(int marker) {
    }
}
