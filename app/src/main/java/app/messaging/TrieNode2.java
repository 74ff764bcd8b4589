/*
 * Trie node with 256 child slots plus token and terminal counters starting at zero.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TrieNode2 {
    public TrieNode2[] children;
    public int tokenCount;
    public int terminalCount;

    public TrieNode2() {
        this.children = new TrieNode2[256];
        this.tokenCount = 0;
        this.terminalCount = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves children null instead of allocating the 256 slots.
     */
    public TrieNode2(int i) {
    }
}
