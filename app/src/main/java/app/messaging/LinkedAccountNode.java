/*
 * One linked account of the linked-accounts query's response tree, as FetaLinkageQueryModel lists
 * them.
 */
package app.messaging;

public final class LinkedAccountNode extends GraphQlTree {
    public LinkedAccountNode(int typeTag, int[] fields) {
        super(typeTag, fields);
    }
}
