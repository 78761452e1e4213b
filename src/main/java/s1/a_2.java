/*
 * Holds a Class and an a1.b_2 in final fields set once by the constructor.
 */
package s1;

public final class a_2 {
  public final Class a;
  public final a1.b_2 b;

  public a_2(Class a, a1.b_2 b) {
    this.a = a;
    this.b = b;
  }
}
