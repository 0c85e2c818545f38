// Stand-in (stubs/): the Processor's record of a started work (its spec and its WorkerWrapper) under the name workimpl.WorkToken.
package workimpl;

public final class WorkToken {
    public final model.WorkSpec spec;
    public final futures.RunningWork running;

    public WorkToken(model.WorkSpec spec, futures.RunningWork running) {
        this.spec = spec;
        this.running = running;
    }
}
