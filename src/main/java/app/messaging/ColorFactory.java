package app.messaging;

import redex.$StoreFenceHelper;

public abstract interface ColorFactory {

    public abstract ColorSpaceInfo getColorSpaceValue();
    public abstract long getPackedValue();

    public abstract float getRed();

    public static ColorFactory createColor(long value) {
        // Only this one packed value maps to the shared DefaultColor.DEFAULT.
        if(value!= (long) 0x10)
        {
            // Every other value gets a new ColorLong, so equal values give distinct objects.
            ColorLong color = new ColorLong();
            color.value = value;
            // Store fence so the field write is published before the object is returned
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return color;
        }
        return DefaultColor.DEFAULT;
    }
}
