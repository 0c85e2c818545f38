// Stand-in (stubs/): Compose ImeOptions under the name ime.KeyboardConfig (same type as P0.k_2).
package ime;

public class KeyboardConfig extends P0.k_2 {
}
