/*
 * A value in a dump of a Compose view hierarchy: a boolean, number, text, colour, list, lambda,
 * object or null, each kind a subclass that gives its own equality and text.
 */
package com.meta.viewhierarchy.compose;

public abstract class ComposeValue {
}
