// Stand-in for HMS Core's task failure listener (Huawei Mobile Services' tasks, not served here; the
// name is the one the BioAuthn SDK's shrunk build gives it): told why a task failed.
package q5

interface b_2 {
    fun onFailure(e: Exception)
}
