/*
 * A choice with a title (key 1787287604), a subtitle (key -428647082) and a kind (key 3575610):
 * ChoiceOption reads them as getTitle, getSubtitle and getMode, ActionNodeC as getUrlA, getUrlB
 * and getKindEnum, so each hands on to its pair.
 */
package app.messaging;

public interface ActionLikeC extends GraphQlNodeMarker {
    default String getTitle() {
        return getUrlA();
    }

    default String getUrlA() {
        return getTitle();
    }

    default String getSubtitle() {
        return getUrlB();
    }

    default String getUrlB() {
        return getSubtitle();
    }

    default KindEnum2 getMode() {
        return getKindEnum();
    }

    default KindEnum2 getKindEnum() {
        return getMode();
    }
}
