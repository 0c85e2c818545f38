// Stand-in (stubs/): Recomposer.State under the name P.y0_2.
package P;

public enum y0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
