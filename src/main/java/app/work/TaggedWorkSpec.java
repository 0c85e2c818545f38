package app.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import jvm.Checks;
import model.WorkSpec;

/**
 * Pairs a work id with its spec and tags; all three must be non-null, and the tags keep insertion
 * order.
 */
public final class TaggedWorkSpec {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public TaggedWorkSpec(UUID uuid, WorkSpec spec, LinkedHashSet linkedHashSet) {
        Checks.checkNotNullParameter(uuid, "id");
        Checks.checkNotNullParameter(spec, "workSpec");
        Checks.checkNotNullParameter(linkedHashSet, "tags");
        this.id = uuid;
        this.workSpec = spec;
        this.tags = linkedHashSet;
    }
}
