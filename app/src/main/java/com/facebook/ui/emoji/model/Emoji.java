/*
 * An emoji as the pickers, reactions and composer pass it around; the kinds of emoji (BasicEmoji,
 * holding its text as value) extend it.
 */
package com.facebook.ui.emoji.model;

public abstract class Emoji {
}
