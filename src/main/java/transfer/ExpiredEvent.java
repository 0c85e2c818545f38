/*
 * There is one shared instance because the event carries no data, so it can be compared by
 * identity.
 */
package transfer;

// 404/410: the upload session is gone.
public final class ExpiredEvent implements UploadEvent {
    public static final ExpiredEvent INSTANCE = new ExpiredEvent();

    private ExpiredEvent() {
    }

    @Override
    public final String toString() {
        return "Expired";
    }
}
