/*
 * Packs LaTeX block inputs into a LatexModel, narrowing the heights and screen scale to floats and
 * reading width and height from the image's JSON. A null image gives null dimensions and 0 for the
 * long argument; otherwise that argument is the image's hashCode widened to long.
 */
package app.messaging;

import android.net.Uri;

import org.json.JSONObject;

/** Helper class for creating [LatexModel] instances in LaTeX blocks. */
public abstract class LatexResponseFactory {
	public static final LatexModel createLatexResponse(final Uri loadingUrl, final ImageSource image,
			final Double screenScale, final String errorMsg, final String alt, final String semantics,
			final double minHeight, final double maxHeight){
		Float f;
		Integer width;
		Integer height;
		int hashCode;
		long j;
		Float f2;
		Float f3;
		if(image == null){
			width = null;
			height = null;
			hashCode = 0;
		}else{
			JSONObject image2 = image.json;
			Integer optIntValue = UiFactory.optIntValue("height", image2);
			width = UiFactory.optIntValue("width", image2);
			height = optIntValue;
			hashCode = image.hashCode();
		}
		j = hashCode;
		f2 = (float) minHeight;
		f3 = (float) maxHeight;
		if(screenScale == null){
			f = null;
		}else{
			// A Double scale narrows to float, so 2.0 becomes 2.0f, while null stays null.
			f = Float.valueOf((float) screenScale.doubleValue());
		}
		// Height is passed before width, together with the fixed label RichResponseLatexUtils.
		return new LatexModel(loadingUrl, f2, f3, f, height, width, j, "RichResponseLatexUtils", errorMsg, alt,
				semantics);
	}
}
