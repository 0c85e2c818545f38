// Stand-in (stubs/): a Room/SQLite query interface under the name M1.d_2 (no members are called).
package M1;

public interface d_2 {
}
