// Stand-in for an unidentified library class: only its static a_3 is read.
package o5;

public class g_2 {
    public static final c_2 a_3 = new c_2();
}
