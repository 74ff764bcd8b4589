/*
 * Pairs a word-reveal controller with two raw Maps whose types nothing checks.
 */
package app.messaging;

import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

import java.util.Map;

public final class WordRevealHolder {
    public WordRevealController controller;

    public Map first;

    public Map second;
}
