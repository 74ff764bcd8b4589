package app.messaging;

/**
 * A GraphQL node with one count holder child, which some models read as getCountInfoRef and others
 * as getOptionRefB (the same field), so each name hands on to the other.
 */
public interface OptionHolderD extends GraphQlNodeMarker {
    default OptionHolderC getCountInfoRef() {
        return getOptionRefB();
    }

    default OptionHolderC getOptionRefB() {
        return getCountInfoRef();
    }
}
