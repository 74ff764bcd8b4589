package app.messaging;

public abstract class ProductImprovementsApiKt {
    /**
     * Reading this field runs the static block below once per class loader.
     */
    public static final ProductImprovementsApiKt $redex_init_class = null;

    // Registers the API path when the class is initialized
    static {
        SmartHttpApis.register("api/product-improvements");
    }
}
