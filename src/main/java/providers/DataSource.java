package providers;

import geometry.Bounds;

import interaction.InteractionHandle;

import measure.LayoutCoords;

/**
 * Position and content bounds are computed for given layout coordinates. The position comes back
 * as a long.
 */
public interface DataSource {
    long position(LayoutCoords layout);
    InteractionHandle data();
    Bounds contentBounds(LayoutCoords layout);
}
