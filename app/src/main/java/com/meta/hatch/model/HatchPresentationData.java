/*
 * How an assistant message is presented (text with a button, audio, video, an avatar share, a
 * browser task, a space proposal, a widget, or unrenderable).
 */
package com.meta.hatch.model;

public interface HatchPresentationData {
}
