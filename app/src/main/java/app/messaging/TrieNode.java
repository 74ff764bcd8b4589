/*
 * Mutable trie node holding its children keyed by character, its parent link, its own character
 * and an end-of-word flag.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrieNode {
    public boolean terminal;
    public Map children;
    public TrieNode parent;
    public Character character;

    public TrieNode() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        terminal = false;
        children = map;
        parent = null;
        character = null;
    }

    // Leaves all fields unset; callers fill them in.
    public TrieNode(int i) {}
}
