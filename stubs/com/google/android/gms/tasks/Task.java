// Stand-in (stubs/): Play services com.google.android.gms.tasks.Task (the sign-in stand-in answers with completed tasks, see C2.l_2).
package com.google.android.gms.tasks;

/**
 * Lacks Play services' listener and continuation methods.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws RuntimeExecutionException when the task failed. */
    public abstract TResult getResult();

    public abstract Exception getException();
}
