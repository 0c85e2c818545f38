// Stand-in (stubs/): kotlinx.coroutines.channels.ChannelResult.getOrNull under the name v3.l_2 (a); i_2.m() already
// gives the element or null.
package v3;

public final class l_2 {
    private l_2() {
    }

    public static Object a(Object result) {
        return result;
    }
}
