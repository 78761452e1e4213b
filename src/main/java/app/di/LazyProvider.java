/*
 * Wraps a provider so that the first get stores the delegate's result and later calls return it
 * from a volatile field without locking. The value starts as the UNINITIALIZED sentinel. of
 * returns an existing LazyProvider unchanged, so wrapping twice never stacks two caches.
 */
package app.di;

public final class LazyProvider implements ProviderContract {
    /**
     * A private sentinel that no delegate can return, so a delegate that yields null is still
     * cached as null.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile y4.b_2 delegate;
    public volatile Object value;

    public static ProviderContract of(y4.b_2 provider) {
        // A provider that is already a LazyProvider is returned as it is, which avoids a second
        // caching layer.
        if ((Object) provider instanceof LazyProvider) {
            return (ProviderContract) (Object) provider;
        }
        LazyProvider lazyProvider = new LazyProvider();
        lazyProvider.value = UNINITIALIZED;
        lazyProvider.delegate = provider;
        return lazyProvider;
    }

    // Double-checked locking: the delegate is asked once, then dropped and the cached value returned.
    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                Object obj3 = this.value;
                if (obj3 == obj2) {
                    obj3 = this.delegate.get();
                    // The field is read again after the delegate call to catch a recursive get on
                    // this same provider. The reentrant lock lets the inner call finish and store
                    // its value, and if that value differs from the outer result the method
                    // throws.
                    Object obj4 = this.value;
                    if (obj4 != obj2 && obj4 != obj3) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj3 + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj3;
                    // Dropping the delegate lets it be collected once the value is cached. Later
                    // gets never reach it because value is no longer the sentinel.
                    this.delegate = null;
                }
                obj = obj3;
            }
        }
        return obj;
    }
}
