/*
 * Sets a float on a LayerProperties target when called: 1.0 when alpha is true, otherwise the
 * value returned by source, which is invoked only in that case.
 */
package app.watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatPropertySetter implements Function1 {
    public final byte scale;
    public final boolean alpha;
    public final Function0 source;

    public FloatPropertySetter(boolean alpha, Function0 source, byte scale) {
        super();
        this.scale = scale;
        this.alpha = alpha;
        this.source = source;
    }

    @Override
    public final Object invoke(Object target) {
        byte scaleInt = this.scale;
        Object result = Unit.INSTANCE;
        LayerProperties animBuilder = (LayerProperties) target;
        // The source must return a Number, so with alpha false and source giving 0.5, setValue
        // receives 0.5F.
        float targetValue = !alpha ? ((Number) source.invoke()).floatValue() : 1.0F;
        // Both branches make the same setValue call, so scale does not affect the value set.
        switch (scaleInt) {
            case 0:
                animBuilder.setValue(targetValue);
                return result;
            default:
                animBuilder.setValue(targetValue);
                return result;
        }
    }
}
