// Stand-in for an unidentified library class: ConfigSupplier only creates it with a boolean.
package x5;

public class a_2 {
    public a_2(boolean value) {
    }
}
