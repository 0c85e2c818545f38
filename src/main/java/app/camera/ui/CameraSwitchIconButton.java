/*
 * Draws a camera-switch vector icon with a localized content description, offset vertically by the
 * value given to the constructor. The icon is built on the first call from three filled paths that
 * share one color. It is then kept in the static field S3.d_2.a, so later calls and other
 * instances reuse it without rebuilding. Each call to f receives the composer and a flag integer.
 * When composer.R accepts the flag bits, the icon is built or read and passed to M.a0_2.b;
 * otherwise composer.U() is called instead.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class CameraSwitchIconButton implements h3.e_2 {
    /**
     * Stored unchanged and only negated at draw time, so a value of 12 reaches S3.l_2.K as -12.0f.
     */
    public final int $labelYOffset;

    public CameraSwitchIconButton(int labelYOffset) {
        this.$labelYOffset = labelYOffset;
    }

    @Override
    public final Object f(Object obj, Object top) {
        P.r_2 composer = (P.r_2) obj;
        int changedFlags = (Integer) top;
        // Only the low two flag bits are inspected: bit 0 is passed as is, and the second argument
        // is false exactly when those bits equal 2 (for example flags 6 gives 6 & 3 == 2).
        if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Build the icon once and cache it
            n0.f_2 icon = S3.d_2.a;
            if (icon == null) {
                n0.e_2 iconBuilder = new n0.e_2(
                        "Filled.Cameraswitch",
                        24.0f, 24.0f,
                        24.0f, 24.0f,
                        0L,
                        0,
                        false,
                        96
                );
                int defaultFillType = n0.G_2.a;
                long fillColor;
                // fillColor is assigned inline here so the second and third fills reuse the same
                // color value.
                i0.G_2 firstFill = new i0.G_2(fillColor = i0.o_2.b);
                X1.k_2 pathBuilder = new X1.k_2();

                // Coordinates lie in the 24-by-24 space given to the builder, and the two call
                // groups ending in a() accumulate into the single list pathBuilder.a.
                pathBuilder.h(16.0f, 7.0f);
                pathBuilder.e(-1.0f);
                pathBuilder.g(-1.0f, -1.0f);
                pathBuilder.e(-4.0f);
                pathBuilder.f(9.0f, 7.0f);
                pathBuilder.d(8.0f);
                pathBuilder.b(6.9f, 7.0f, 6.0f, 7.9f, 6.0f, 9.0f);
                pathBuilder.k(6.0f);
                pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.e(8.0f);
                pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.j(9.0f);
                pathBuilder.b(18.0f, 7.9f, 17.1f, 7.0f, 16.0f, 7.0f);
                pathBuilder.a();

                pathBuilder.h(12.0f, 14.0f);
                pathBuilder.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                pathBuilder.i(2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder.b(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f);
                pathBuilder.a();

                // Both groups recorded on pathBuilder become one path entry with the first fill,
                // ahead of the two hand-built paths.
                n0.e_2.a(iconBuilder, pathBuilder.a, firstFill);

                i0.G_2 secondFill = new i0.G_2(fillColor);
                // The remaining two paths are built as explicit command lists instead of through
                // the builder, each with initial capacity 32.
                ArrayList secondPath = new ArrayList<>(32);
                secondPath.add(new n0.n_2(8.57f, 0.51f));
                secondPath.add(new n0.u_2(4.48f, 4.48f));
                secondPath.add(new n0.A_2(2.04f));
                secondPath.add(new n0.s_2(4.72f, 0.47f, 8.48f, 4.23f, 8.95f, 8.95f));
                secondPath.add(new n0.s_2(0.0f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f));
                secondPath.add(new n0.k_2(23.34f, 3.02f, 15.49f, -1.59f, 8.57f, 0.51f));
                // One shared n0.j_2.c instance ends both the second and the third list.
                n0.j_2 close = n0.j_2.c;
                secondPath.add(close);
                n0.e_2.a(iconBuilder, secondPath, secondFill);

                i0.G_2 thirdFill = new i0.G_2(fillColor);
                ArrayList thirdPath = new ArrayList<>(32);
                thirdPath.add(new n0.n_2(10.95f, 21.96f));
                thirdPath.add(new n0.k_2(6.23f, 21.49f, 2.47f, 17.73f, 2.0f, 13.01f));
                thirdPath.add(new n0.s_2(0.0f, 0.0f, -2.0f, 0.0f, -2.0f, 0.0f));
                thirdPath.add(new n0.s_2(0.66f, 7.97f, 8.51f, 12.58f, 15.43f, 10.48f));
                thirdPath.add(new n0.u_2(-4.48f, -4.48f));
                thirdPath.add(new n0.A_2(21.96f));
                thirdPath.add(close);
                n0.e_2.a(iconBuilder, thirdPath, thirdFill);

                icon = iconBuilder.b();
                // Writing the result here is what lets the null check above skip the whole build
                // on every later call.
                S3.d_2.a = icon;
            }

            String contentDescription = r0.d_2.Z(R.string.switch_camera);
            long tint = i0.o_2.e;
            // Negation happens after the int-to-float cast, so the sign flips but the magnitude is
            // unchanged.
            float offset = -(float) this.$labelYOffset;
            M.a0_2.b(
                    icon,
                    contentDescription,
                    S3.l_2.K(
                            b0.m_2.a,
                            offset
                    ),
                    tint,
                    composer,
                    3072,
                    0
            );
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
