/*
 * Holds a Class and an a1.l_2 in final fields set once by the constructor.
 */
package s1;

import a1.l_2;

public final class d_2 {
  public final Class a;
  public final l_2 b;

  public d_2(Class a, l_2 b) {
    this.a = a;
    this.b = b;
  }
}
