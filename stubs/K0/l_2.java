// Stand-in (stubs/): a Compose text value read back by the text Savers (restored-list element) under the name K0.l_2.
package K0;

public class l_2 {
}
