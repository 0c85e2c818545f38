// Stand-in (stubs/): WorkManager's WorkLauncherImpl under the name holders.ProcessorHolder (processor; startWork hands on to it).
package holders;

public final class ProcessorHolder {
    public final T1.e_2 processor;

    public ProcessorHolder(T1.e_2 processor) {
        this.processor = processor;
    }

    public final void startWork(workimpl.WorkRunRequest token) {
        // Calls the processor at once on this thread, while WorkLauncherImpl posts the start to
        // its task executor.
        processor.startWork(token, new work.StartOptions());
    }
}
