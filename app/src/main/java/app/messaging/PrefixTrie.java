/*
 * Builds a character trie from a list of strings. Each string is walked from the root one
 * character at a time, missing child nodes are created on the way, and the node reached by the
 * last character is marked terminal.
 */
package app.messaging;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PrefixTrie {
    public final TrieNode root;
    /**
     * Counts every node including the root. For ["ab", "ac"] it ends at 4 (root, a, b, c), and
     * duplicate strings add nothing.
     */
    public int nodeCount;

    public PrefixTrie(List list) {
        Preconditions2.checkNotNullParameter(list, 0);
        LinkedHashMap rootChildren = new LinkedHashMap<>();
        TrieNode trieNode = new TrieNode(0);
        trieNode.terminal = false;
        trieNode.children = rootChildren;
        trieNode.parent = null;
        trieNode.character = null;
        this.root = trieNode;
        this.nodeCount = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            TrieNode trieNode2 = this.root;
            int length = str.length();
            for (int i = 0; i < length; i++) {
                Character valueOf = Character.valueOf(str.charAt(i));
                if (trieNode2.children.get(valueOf) == null) {
                    Map map = trieNode2.children;
                    // A LinkedHashMap keeps each node's children in insertion order.
                    LinkedHashMap children = new LinkedHashMap<>();
                    TrieNode trieNode3 = new TrieNode(0);
                    trieNode3.terminal = false;
                    trieNode3.children = children;
                    trieNode3.parent = null;
                    trieNode3.character = valueOf;
                    trieNode3.parent = trieNode2;
                    map.put(valueOf, trieNode3);
                    this.nodeCount++;
                }
                trieNode2 = (TrieNode) trieNode2.children.get(valueOf);
                if (trieNode2 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
            // An empty string leaves the walk at the root, so the root itself becomes terminal.
            trieNode2.terminal = true;
        }
    }
}
