package app.messaging;

/**
 * Props of a star-rating component (see StickerRenderBuilder13).
 */
public final class StarRatingProps extends Component2 {
}
