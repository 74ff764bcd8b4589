/*
 * Groups four optional parts of an avatar home screen, each fetched by a type-name string plus a
 * key and wrapped in its model class. The card and the pivot links use getNamedObjectNode, while
 * the goal and the social world use getNamedObjectNodeAlt. All four return null when their node is
 * absent.
 */
package app.messaging;

public final class AvatarHomeGroup extends BaseModel2 implements AvatarHomeGroupModel {
    public AvatarHomeGroup(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public AvatarHomeCardModel getHomeCard() {
        ElementNode namedObjectNode = ModelRuntime.getNamedObjectNode("AvatarHomeCard", 1017920772);
        if (namedObjectNode != null) {
            return new AvatarHomeCard(namedObjectNode);
        }
        return null;
    }

    @Override
    public PivotLinkCollectionModel getPivotLinks() {
        // The name string passed here differs from the wrapper's class name, so keep the name, the
        // key and the wrapper together when changing any of them.
        ElementNode namedObjectNode = ModelRuntime.getNamedObjectNode("AvatarHomePivotLinkCollection", 1511038630);
        if (namedObjectNode != null) {
            return new PivotLinkCollection(namedObjectNode);
        }
        return null;
    }

    @Override
    public HorizonGoalModel getGoal() {
        // Both this getter and getSocialWorld use the Alt lookup. Keep that variant when editing,
        // because the two lookups are separate ModelRuntime calls.
        ElementNode namedObjectNodeAlt = ModelRuntime.getNamedObjectNodeAlt("HorizonGoal", -1761272418);
        if (namedObjectNodeAlt != null) {
            return new HorizonGoal(namedObjectNodeAlt);
        }
        return null;
    }

    @Override
    public SocialVrWorldModel getSocialWorld() {
        ElementNode namedObjectNodeAlt = ModelRuntime.getNamedObjectNodeAlt("SocialVRCustomWorld", 478091127);
        if (namedObjectNodeAlt != null) {
            return new SocialVrWorld(namedObjectNodeAlt);
        }
        return null;
    }
}
