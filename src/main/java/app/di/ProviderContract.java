/*
 * Adds no members to T5.a_2, and LazyProvider implements it under this name.
 */
package app.di;

public interface ProviderContract extends T5.a_2 {
}
