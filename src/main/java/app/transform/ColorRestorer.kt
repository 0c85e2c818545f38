/*
 * Maps a stored value back to an i0.o_2: false gives one built from i0.o_2.i, and an Int gives one
 * built from i0.B_2.c.
 */
package app.transform

object ColorRestorer : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Anything other than false must be an Int, else ClassCastException.
        if (value == false) {
            return i0.o_2(i0.o_2.i)
        }
        return i0.o_2(i0.B_2.c(value as Int))
    }
}
