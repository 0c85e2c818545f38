// Stand-in (stubs/): a Room/SQLite marker interface under the name G1.f_2 (no members are called).
package G1;

public interface f_2 {
}
