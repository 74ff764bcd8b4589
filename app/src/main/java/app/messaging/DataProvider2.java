package app.messaging;

/**
 * A GraphQL node that exposes one ActionDetails node as its data; SectionItemNode implements it.
 */
public interface DataProvider2 extends GraphQlNodeMarker {
    ActionDetails getData();
}
