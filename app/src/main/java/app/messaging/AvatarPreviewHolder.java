package app.messaging;

import com.facebook.fbavatar.cdsavatareditor.richavatarretextureview.impl.AvatarRetextureSparkPreviewController;

/**
 * Groups an avatar retexture preview controller with its Garvoria context and screen query. The
 * constructor takes the context before the query, while the fields declare the query first. Keep
 * this order in mind when passing arguments.
 */
public final class AvatarPreviewHolder {
    public final AvatarRetextureSparkPreviewController controller;
    public final GarvoriaScreenQuery screenQuery;
    public final GarvoriaContext garvoriaContext;

    public AvatarPreviewHolder(AvatarRetextureSparkPreviewController controller, GarvoriaContext garvoriaContext, GarvoriaScreenQuery screenQuery) {
        this.controller = controller;
        this.screenQuery = screenQuery;
        this.garvoriaContext = garvoriaContext;
    }
}
