package app.messaging;

/**
 * A model holding an optional Page child, which some models read as getPage and others as
 * getIdNamed (the same field), so each name hands on to its pair.
 */
public interface GraphFieldHolderJ {
    default IdNamed getPage() {
        return getIdNamed();
    }

    default IdNamed getIdNamed() {
        return getPage();
    }
}
