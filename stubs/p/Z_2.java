// Stand-in (stubs/): the element type of a foundation channel (DispatchTask kind 25) under the name p.Z_2.
package p;

public class Z_2 {
}
