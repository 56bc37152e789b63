// Stand-in: ResultCallback's parameter type, which could not be identified; nothing reads it.
package j3;

public class j_2 {
}
