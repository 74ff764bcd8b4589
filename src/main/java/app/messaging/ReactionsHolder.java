/*
 * Exposes the reaction-data child as a NoticeList, handing the looked-up node on without a null
 * branch.
 */
package app.messaging;

public final class ReactionsHolder extends BaseModel implements ProfileMediaInterface {
    @Override
    public EdgeHolder getProfileMedia() {
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, -2003949278);
        return new NoticeList(node);
    }

    public ReactionsHolder(ElementNode node) {
        super(node);
    }
}
