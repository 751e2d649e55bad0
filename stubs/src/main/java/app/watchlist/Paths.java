// Stand-in for Compose's path-builder helpers (the outlined "new PathBuilder().moveTo(x, y)" start) plus the icon getters' shared build step.
package app.watchlist;

public final class Paths {
    private Paths() {
    }

    public static IconPath startAt(float x, float y) {
        return new IconPath((byte) 18).moveTo(x, y);
    }

    /** Builds a 24 x 24 icon with one black-filled path, the way the first-commit icon caches do. */
    public static VectorIcon icon(String name, boolean autoMirror, IconPath path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, autoMirror, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidFill(ColorValues.iconColor));
        return builder.build();
    }
}
