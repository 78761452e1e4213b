// Stand-in for HMS Core's task success listener (Huawei Mobile Services' tasks, not served here; the
// name is the one the BioAuthn SDK's shrunk build gives it): told a task's result.
package q5

interface c_2<T> {
    fun onSuccess(result: T)
}
