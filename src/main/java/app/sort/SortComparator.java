/*
 * Comparator that sorts DriveFile entries by name, ignoring case. Only kind 3 is accepted.
 */
package app.sort;

import com.bravatro.cloud.core.drive.DriveFile;

import java.util.Comparator;

/**
 * A Comparator chosen by kind: 3 orders Drive folders by name, ignoring case.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        // Both arguments must be DriveFile objects with non-null names, or the cast or the
        // comparison throws.
        return String.CASE_INSENSITIVE_ORDER.compare(((DriveFile) a).getName(), ((DriveFile) b).getName());
    }
}
