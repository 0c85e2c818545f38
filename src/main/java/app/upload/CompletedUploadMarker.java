/*
 * A coroutine step that receives a list of work-info entries. For each entry whose l equals 3, it
 * reads localId and fileId from the entry's data and passes both to
 * UploadRepository.announceUpload. f builds a fresh instance through m with the list stored in
 * workInfos, then runs p, so each list is scanned by its own marker.
 */
package app.upload;

import S1.D_2;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

// Records every finished upload work item (local id and drive file id) in the repository.
public final class CompletedUploadMarker extends a3.i_2 implements h3.e_2 {

    /**
     * Set only by m, and p casts it to List. p therefore needs m to have run first with the list
     * that f received.
     */
    public Object workInfos;

    public final UploadRepository repository;

    public CompletedUploadMarker(UploadRepository uploadStore, Y2.c_2 continuation) {
        super(2, continuation);
        this.repository = uploadStore;
    }

    @Override
    public final Y2.c_2 m(Y2.c_2 continuation, Object obj) {
        CompletedUploadMarker marker = new CompletedUploadMarker(this.repository, continuation);
        marker.workInfos = obj;
        return marker;
    }

    @Override
    public final Object p(Object obj) {
        String fileId;
        List list = (List) this.workInfos;
        U2.a_2.e(obj);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            D_2 workInfo = (D_2) it.next();
            if (workInfo.l == 3) {
                S1.i_2 data = workInfo.c;
                String localId = data.b("localId");
                // An entry missing either key is skipped, and fileId is read only after localId is
                // found.
                if (localId != null && (fileId = data.b("fileId")) != null) {
                    UploadRepository.announceUpload(this.repository, localId, fileId);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override // h3.e_2
    public final Object f(Object obj, Object obj2) {
        List list = (List) obj;
        // Each call to f creates its own marker, so separate calls never share the workInfos
        // field.
        CompletedUploadMarker marker = (CompletedUploadMarker) m((Y2.c_2) obj2, list);
        Object unit = Unit.INSTANCE;
        marker.p(unit);
        return unit;
    }
}
