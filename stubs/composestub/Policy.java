package composestub;

/**
 * Compose stand-in (stubs/): the one MeasurePolicy implementation (Box, Row, Column). The stand-in
 * measures nothing; a policy only names its layout.
 */
public final class Policy implements s.t_2, s.f0_2, measure.MeasureRule, measure.LayoutPolicy, layout.RowPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public Policy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return kind;
    }
}
