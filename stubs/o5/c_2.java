// Stand-in for an unidentified library class: the type of o5.g_2.a_3; nothing reads it.
package o5;

public class c_2 {
}
