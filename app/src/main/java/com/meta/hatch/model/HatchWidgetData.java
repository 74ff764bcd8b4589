/*
 * The data of a widget in an assistant message (navigation, options, voice options, a node card, or
 * unrenderable).
 */
package com.meta.hatch.model;

public interface HatchWidgetData {
}
