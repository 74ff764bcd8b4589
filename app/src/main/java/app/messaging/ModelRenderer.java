package app.messaging;

/**
 * What its implementers give: create, render. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ModelRenderer {
    default Component2 create(ComponentContext componentContext, Object model, Object additionalData) {
        return null;
    }

    default Component2 render(RenderScope renderScope, Object obj, Object obj2) {
        return null;
    }
}
