package app.watchlist;

/**
 * Sets one float on the layer properties: 1 when alpha is set, otherwise the current value of
 * source.
 */
public final class FloatPropertySetter implements MessageSink {
    public final byte scale;
    public final boolean alpha;
    public final AuthListener source;

    public FloatPropertySetter(boolean alpha, AuthListener source, byte scale) {
        super();
        this.scale = scale;
        this.alpha = alpha;
        this.source = source;
    }

    @Override
    public final Object invoke(Object target) {
        byte scaleInt = this.scale;
        Object result = Unit.instance;
        LayerProperties animBuilder = (LayerProperties) target;
        // source is read only when alpha is false.
        float targetValue = !alpha ? ((Number) source.current()).floatValue() : 1.0F;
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
