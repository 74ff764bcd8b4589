/*
 * One item of a section body's item list (SectionBody.getSectionItems).
 */
package app.messaging;

public final class SectionItem extends GraphQlTree {
    public SectionItem(int i, int[] data) {
        super(i, data);
    }
}
