/*
 * Abstract base type joining the d_2 and G1.f_2 interfaces, with no members of its own.
 */
package app.camera;

import M1.d_2;

public abstract class SqlStatementBase implements d_2, G1.f_2 {
}
