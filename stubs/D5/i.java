// Stand-in for an unidentified library class: ConfigSupplier only creates it.
package D5;

public class i {
}
