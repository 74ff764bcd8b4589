/*
 * Describes one selection handle by four things: which handle it is, its packed position, an
 * optional anchor code, and whether it is visible. Both toString and hashCode map the anchor code
 * to a name, with 1 as Middle, 2 as Right and any other value as Left.
 */
package app.messaging;

public final class SelectionHandleInfo {
    public SelectionHandle handle;
    public long position;
    public Integer anchor;
    public boolean visible;

    public String toString() {
        StringBuilder incubatingField = StringBuilders.newBuilderWrapped("SelectionHandleInfo(handle=");
        incubatingField.append(this.handle);
        incubatingField.append(", position=");
        // OffsetFormatter writes the position long straight into the builder instead of appending
        // the raw number.
        OffsetFormatter.appendTo(this.position, incubatingField);
        StringBuilder anchorBuilder = incubatingField.append(", anchor=");
        Integer anchor = this.anchor;
        String anchorName;
        // A missing anchor prints as the word null, while a present anchor prints by name rather
        // than by number.
        if (anchor != null) {
            switch (anchor.intValue()) {
                case 1:
                    anchorName = "Middle";
                    break;
                case 2:
                    anchorName = "Right";
                    break;
                default:
                    anchorName = "Left";
                    break;
            }
        } else {
            anchorName = "null";
        }
        return MiscUtils.closeParen(anchorBuilder.append(anchorName).append(", visible=").append(this.visible));
    }

    public int hashCode() {
        int handleHash = HashCodes.objectSeed(this.handle);
        int positionHash = LongHashes.addLongHash(this.position, handleHash);
        int anchorValue = this.anchor.intValue();
        String anchorName;
        switch (anchorValue) {
            case 1:
                anchorName = "Middle";
                break;
            case 2:
                anchorName = "Right";
                break;
            default:
                anchorName = "Left";
                break;
        }
        // Both the anchor name and its number feed EnumHashes.combine on top of the position hash.
        // For example, anchor 2 contributes "Right" and 2, and visible is folded in afterwards.
        int anchorHash = EnumHashes.combine(anchorName, anchorValue, positionHash);
        return BooleanHashHelper.combineBooleanHash(this.visible, anchorHash);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) other;
        // handle is compared by reference, so two infos match only when they hold the very same
        // handle object.
        return this.handle == selectionHandleInfo.handle && this.position == selectionHandleInfo.position && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }
}
