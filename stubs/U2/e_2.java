// Stand-in (stubs/): kotlin.Function (the marker every function type extends) under the name U2.e_2.
package U2;

public interface e_2 extends kotlin.Function<Object> {
}
