// Stand-in (stubs/): androidx.work.OneTimeWorkRequest and its Builder.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(UUID id, model.WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static OneTimeWorkRequest from(Class<? extends ListenableWorker> workerClass) {
        return new Builder(workerClass).build();
    }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private final LinkedHashSet<String> tags = new LinkedHashSet<>();
        private Data input = Data.EMPTY;
        private Constraints constraints = Constraints.NONE;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder setInputData(Data inputData) {
            this.input = inputData;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public OneTimeWorkRequest build() {
            UUID id = UUID.randomUUID();
            Set<String> tagSet = new LinkedHashSet<>(tags);
            // The builder has no back-off setter, and the library's default of 30 seconds
            // exponential is not used.
            b2.p_2 spec = new b2.p_2(id.toString(), workerClass.getName(), new S1.i_2(input.values), tagSet, constraints,
                    DEFAULT_BACKOFF_MILLIS);
            return new OneTimeWorkRequest(id, spec, tagSet);
        }
    }
}
