/*
 * Holder pairing a work id with its WorkSpec and tag set; the constructor rejects null for each
 * argument and stores the given LinkedHashSet itself, which keeps tags in insertion order.
 */
package app.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import model.WorkSpec;

public final class TaggedWorkSpec {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public TaggedWorkSpec(UUID uuid, WorkSpec spec, LinkedHashSet linkedHashSet) {
        Intrinsics.checkNotNullParameter(uuid, "id");
        Intrinsics.checkNotNullParameter(spec, "workSpec");
        // Each check names the offending parameter in its exception.
        Intrinsics.checkNotNullParameter(linkedHashSet, "tags");
        this.id = uuid;
        this.workSpec = spec;
        this.tags = linkedHashSet;
    }
}
