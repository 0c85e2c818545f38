package providers;

import geometry.Bounds;

import interaction.InteractionHandle;

import measure.LayoutCoords;

/**
 * Size and bounds are computed for given layout coordinates. The size comes back as a long.
 */
public interface DataSource {
    long getMeasuredSize(LayoutCoords layout);
    InteractionHandle getInteractionSource();
    Bounds getPainter(LayoutCoords layout);
}
