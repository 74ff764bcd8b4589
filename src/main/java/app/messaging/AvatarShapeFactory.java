/*
 * Builds a full-size shape node filled with color 0 whose form comes from a CacheStrategy: a
 * circle when isCircle is set, otherwise a rounded rectangle. The corner radius is worked out
 * first and written into the builder's params before finishStyle, then the node is sized to 100
 * percent width and height.
 */
package app.messaging;

public abstract class AvatarShapeFactory {
	public static final ShapeNode buildShapeNode(CacheStrategy cacheStrategy, ComponentContext3 context){
		// Circles use the largest radius; otherwise the explicit radius, else the first of the radii
		int cornerRadius;
		if(cacheStrategy != null){
			float[] radii = cacheStrategy.cornerRadii;
			if(cacheStrategy.isCircle){
				cornerRadius = Integer.MAX_VALUE;
			}else{
				float radius = cacheStrategy.cornerRadius;
				// The negated test also catches NaN, so a NaN radius falls back to radii[0] just
				// like 0 or a negative value.
				if(!(radius > 0.0F)){
					if(radii == null || radii.length == 0){
						cornerRadius = 0;
					}else{
						radius = radii[0];
						// The cast truncates, so radii[0] of 7.9 gives a radius of 7.
						cornerRadius = (int) radius;
					}
				}else{
					cornerRadius = (int) radius;
				}
			}
		}else{
			// With no strategy the node is a rounded rectangle with radius 0, that is square
			// corners.
			cornerRadius = 0;
		}
		ShapeNodeBuilder builder = ShapeNode.create(context.androidContext);
		builder.setFill(ShapeFill.of(0));
		builder.setShape(cacheStrategy != null && cacheStrategy.isCircle ? ShapeKind.CIRCLE : ShapeKind.ROUNDED_RECTANGLE);
		builder.params.cornerRadius = cornerRadius;
		builder.finishStyle();
		builder.widthPercent(100.0F);
		builder.heightPercent(100.0F);
		ShapeNode shapeNode = builder.build();
		Helpers4.requireNonNull(shapeNode);
		return shapeNode;
	}
}
