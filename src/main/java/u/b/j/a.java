/*
 * Declares a generic callback that takes one value of type T and returns nothing.
 */
package u.b.j;

public interface a<T> {

  void a(T t);
}
